/*
 * Makes bricks next to water turn mossy. base and erodeInto are the same block, so only the
 * variant changes: getErodedState sets MOSSY and canErode admits only DEFAULT, which means a brick
 * that has gone mossy is never converted again. Hydration comes from water on any of five sides,
 * not from the inherited level rule.
 */
package com.daldaro.erosion.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStoneBrick;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockErodingBrick extends BlockErodingBlock {

	public BlockErodingBrick() {
		// Because the same block is both base and erodeInto, startErosion's base check also
		// matches mossy bricks, and canErode is what keeps them out.
		super("erodingbrick", Material.field_151576_e, MapColor.field_151665_m, Blocks.field_150417_aV, Blocks.field_150417_aV);
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
	}

	@Override
	public IBlockState getErodedState() {
		return erodeInto.func_176223_P().func_177226_a(BlockStoneBrick.field_176249_a, BlockStoneBrick.EnumType.MOSSY);
	}

	@Override
	public boolean canErode(World world, BlockPos pos) {
		// startErosion calls this only after finding base at pos, so the variant property is
		// present to read.
		return world.func_180495_p(pos).func_177229_b(BlockStoneBrick.field_176249_a) == BlockStoneBrick.EnumType.DEFAULT;
	}

	/**
	 * Ignores hydration. Still or flowing water above or to the north, south, east or west
	 * hydrates, whatever its level.
	 */
	@Override
	public boolean isHydrated(World world, BlockPos pos) {
		Block up = world.func_180495_p(pos.func_177984_a()).func_177230_c();
		Block north = world.func_180495_p(pos.func_177978_c()).func_177230_c();
		Block south = world.func_180495_p(pos.func_177968_d()).func_177230_c();
		Block east = world.func_180495_p(pos.func_177974_f()).func_177230_c();
		Block west = world.func_180495_p(pos.func_177976_e()).func_177230_c();
		return up == Blocks.field_150355_j || up == Blocks.field_150358_i || north == Blocks.field_150355_j || north == Blocks.field_150358_i
			|| south == Blocks.field_150355_j || south == Blocks.field_150358_i || east == Blocks.field_150355_j || east == Blocks.field_150358_i
			|| west == Blocks.field_150355_j || west == Blocks.field_150358_i;
	}

}
