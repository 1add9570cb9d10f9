/*
 * Erodes base into erodeInto's default state, with the water rule from Erosion.config_dirt.
 */
package com.daldaro.erosion.block;

import com.daldaro.erosion.Erosion;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockErodingDirt extends BlockErodingBlock {

	public BlockErodingDirt() {
		super("erodingdirt", Material.field_151578_c, MapColor.field_151664_l, Blocks.field_150346_d, Blocks.field_150354_m);
		this.setSoundType(SoundType.field_185849_b);
		this.func_149711_c(0.5F);
		this.hydration = Erosion.config_dirt;
	}

	@Override
	public boolean canErode(World world, BlockPos pos) {
		// Only the DIRT variant converts, and other variants of base stay as they are even beside
		// water.
		return world.func_180495_p(pos).func_177229_b(BlockDirt.field_176386_a) == BlockDirt.DirtType.DIRT;
	}

}
