// Stand-in for Minecraft 1.11.2's ItemBlock (stubs/): compile-only, the item of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {

	public final Block block;

	public ItemBlock(Block block) {
		this.block = block;
	}

}
