/*
 * Erodes the STONE variant of base into erodeInto's default state, with the water rule from
 * Erosion.config_stone.
 */
package com.daldaro.erosion.block;

import com.daldaro.erosion.Erosion;

import net.minecraft.block.BlockStone;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockErodingStone extends BlockErodingBlock {

	public BlockErodingStone() {
		// erodeInto is the same block that BlockErodingGravel uses as its base, so eroded stone
		// can go on eroding through that class.
		super("erodingstone", Material.field_151576_e, MapColor.field_151665_m, Blocks.field_150348_b, Blocks.field_150351_n);
		// drop is set away from base, so it drops cobblestone.
		this.setDrop(Blocks.field_150347_e);
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.hydration = Erosion.config_stone;
	}

	@Override
	public boolean canErode(World world, BlockPos pos) {
		// Other variants of base are left alone even beside water.
		return world.func_180495_p(pos).func_177229_b(BlockStone.field_176247_a) == BlockStone.EnumType.STONE;
	}

}
