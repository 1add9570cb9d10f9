/*
 * Erodes the SAND variant of base into erodeInto's default state, with the water rule from
 * Erosion.config_sand. Like gravel, it reverts early from the neighbour hook when the position
 * below holds Blocks.field_150350_a.
 */
package com.daldaro.erosion.block;

import com.daldaro.erosion.Erosion;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSand;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockErodingSand extends BlockErodingBlock {

	public BlockErodingSand() {
		super("erodingsand", Material.field_151595_p, MapColor.field_151658_d, Blocks.field_150354_m, Blocks.field_150435_aG);
		this.setSoundType(SoundType.field_185855_h);
		this.func_149711_c(0.5F);
		this.hydration = Erosion.config_sand;
		// Only the block model is fixed here, and the item model keeps the default taken from
		// base's item.
		this.setBlockModel("minecraft:sand");
	}

	@Override
	public boolean canErode(World world, BlockPos pos) {
		// RED_SAND fails this check, so red sand left by BlockErodingClay, which shares this base
		// block, never erodes further here.
		return world.func_180495_p(pos).func_177229_b(BlockSand.field_176504_a) == BlockSand.EnumType.SAND;
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
		if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150350_a) {
			world.func_175656_a(pos, base.func_176223_P());
			return;
		}
	}

}
