// Stand-in for Minecraft 1.11.2's IBlockState (stubs/): a block and one of its metas. A property
// reads its value from the meta, as each block here has one property at most.
package net.minecraft.block.state;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class IBlockState {

	public static class Property<T> {
		private final List<T> values;

		public Property(List<T> values) {
			this.values = values;
		}
	}

	private final Block block;
	public final int meta;

	public IBlockState(Block block, int meta) {
		this.block = block;
		this.meta = meta;
	}

	public Block func_177230_c() {
		return block;
	}

	public Material func_185904_a() {
		return block.material;
	}

	public <T> T func_177229_b(Property<T> property) {
		return property.values.get(meta);
	}

	public <T> IBlockState func_177226_a(Property<T> property, T value) {
		return block.func_176203_a(property.values.indexOf(value));
	}

	@Override
	public String toString() {
		return block.getRegistryName() + ":" + meta;
	}

}
