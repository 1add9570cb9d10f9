// Stand-in for Minecraft 1.11.2's BlockStoneBrick (stubs/): its variant is the meta.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockStoneBrick extends Block {

	public enum EnumType {
		DEFAULT, MOSSY, CRACKED, CHISELED
	}

	public static final IBlockState.Property<EnumType> field_176249_a = new IBlockState.Property<EnumType>(
			Arrays.asList(EnumType.values()));

	public BlockStoneBrick() {
		super(Material.field_151576_e, null);
	}

}
