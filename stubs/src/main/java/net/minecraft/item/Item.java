// Stand-in for Minecraft 1.11.2's Item (stubs/): compile-only, for the blocks this version does not
// register.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Item {

	private ResourceLocation registryName;

	public static Item func_150898_a(Block block) {
		return new ItemBlock(block).setRegistryName(String.valueOf(block.getRegistryName()));
	}

	public Item setRegistryName(String name) {
		registryName = new ResourceLocation(name);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

}
