/*
 * Erodes base into the default state of Erosion.erodingDirt, which is stored as erodeInto and read
 * on each wet tick, so it must be set by then. The water rule comes from Erosion.config_dirt.
 */
package com.daldaro.erosion.block;

import com.daldaro.erosion.Erosion;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;

public class BlockErodingGrass extends BlockErodingBlock {

	public BlockErodingGrass() {
		super("erodinggrass", Material.field_151578_c, MapColor.field_151664_l, Blocks.field_150349_c, Erosion.erodingDirt);
		// The drop and both models are fixed to one block and its names rather than taken from
		// base.
		this.setDrop(Blocks.field_150346_d);
		this.setSoundType(SoundType.field_185850_c);
		this.setItemModel("minecraft:dirt");
		this.setBlockModel("minecraft:dirt");
		this.func_149711_c(0.6F);
		this.hydration = Erosion.config_dirt;
	}

}
