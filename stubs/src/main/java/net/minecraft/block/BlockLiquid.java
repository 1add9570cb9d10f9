// Stand-in for Minecraft 1.11.2's BlockLiquid (stubs/): water and lava, whose meta is the level.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockLiquid extends Block {

	public static final IBlockState.Property<Integer> field_176367_b = new IBlockState.Property<Integer>(levels());

	private static List<Integer> levels() {
		List<Integer> levels = new ArrayList<Integer>();
		for (int i = 0; i < 16; i++) {
			levels.add(i);
		}
		return levels;
	}

	public BlockLiquid() {
		super(Material.LIQUID, null);
	}

}
