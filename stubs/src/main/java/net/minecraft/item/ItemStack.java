// Stand-in for Minecraft 1.11.2's ItemStack (stubs/): compile-only, an item, a count and a meta.
package net.minecraft.item;

public class ItemStack {

	public final Item item;
	public final int count, meta;

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = meta;
	}

}
