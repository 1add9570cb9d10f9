/*
 * Erodes base into the RED_SAND variant of erodeInto, and takes its water rule from
 * Erosion.config_clay.
 */
package com.daldaro.erosion.block;

import com.daldaro.erosion.Erosion;

import net.minecraft.block.BlockSand;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class BlockErodingClay extends BlockErodingBlock {

	public BlockErodingClay() {
		super("erodingclay", Material.field_151576_e, MapColor.field_151676_q, Blocks.field_150405_ch, Blocks.field_150354_m);
		this.func_149711_c(1.25F);
		this.func_149752_b(7);
		// This replaces the FLOWING default set by the superclass before any tick reads it.
		this.hydration = Erosion.config_clay;
	}

	@Override
	public IBlockState getErodedState() {
		// erodeInto must be sand, whose variant this sets.
		return erodeInto.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
	}

}
