/*
 * Erodes base into erodeInto's default state, with the water rule from Erosion.config_gravel. It
 * also reverts early from the neighbour hook whenever the position below holds one particular
 * block.
 */
package com.daldaro.erosion.block;

import com.daldaro.erosion.Erosion;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockErodingGravel extends BlockErodingBlock {

	public BlockErodingGravel() {
		super("erodinggravel", Material.field_151595_p, MapColor.field_151665_m, Blocks.field_150351_n, Blocks.field_150354_m);
		this.setSoundType(SoundType.field_185849_b);
		this.func_149711_c(0.6F);
		this.hydration = Erosion.config_gravel;
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
		// When the block below is Blocks.field_150350_a, this block is swapped back to base's
		// default state without waiting for a tick. With any other block below, nothing happens.
		if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150350_a) {
			world.func_175656_a(pos, base.func_176223_P());
			return;
		}
	}

}
