/*
 * Erodes base into the default state of a different block, erodeInto. Hydration ignores the
 * hydration field and looks for water on five sides. With no variant check, every hydrated base
 * block among the positions a wet block offers is converted.
 */
package com.daldaro.erosion.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockErodingCobble extends BlockErodingBlock {

	public BlockErodingCobble() {
		super("erodingcobble", Material.field_151576_e, MapColor.field_151665_m, Blocks.field_150347_e, Blocks.field_150341_Y);
		this.func_149711_c(2.0F);
		this.func_149752_b(10.0F);
	}

	/**
	 * Still or flowing water above or to the north, south, east or west hydrates. Since canErode
	 * is not overridden, any hydrated base block converts.
	 */
	@Override
	public boolean isHydrated(World world, BlockPos pos) {
		Block up = world.func_180495_p(pos.func_177984_a()).func_177230_c();
		Block north = world.func_180495_p(pos.func_177978_c()).func_177230_c();
		Block south = world.func_180495_p(pos.func_177968_d()).func_177230_c();
		Block east = world.func_180495_p(pos.func_177974_f()).func_177230_c();
		Block west = world.func_180495_p(pos.func_177976_e()).func_177230_c();
		// The block below is not checked, so water only underneath leaves the block dry, and a
		// tick reverts it to base. Water on just the west side is enough to make it wet.
		return up == Blocks.field_150355_j || up == Blocks.field_150358_i || north == Blocks.field_150355_j || north == Blocks.field_150358_i
			|| south == Blocks.field_150355_j || south == Blocks.field_150358_i || east == Blocks.field_150355_j || east == Blocks.field_150358_i
			|| west == Blocks.field_150355_j || west == Blocks.field_150358_i;
	}

}
