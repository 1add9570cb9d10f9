// Stand-in for Minecraft 1.11.2's Blocks (stubs/): the blocks that the mod names, from the registry.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Blocks {

	public static final Block field_150355_j = get("water");
	public static final Block field_150358_i = get("flowing_water");
	public static final Block field_150347_e = get("cobblestone");
	public static final Block field_150341_Y = get("mossy_cobblestone");
	public static final Block field_150417_aV = get("stonebrick");

	private static Block get(String name) {
		return Block.field_149771_c.func_82594_a(new ResourceLocation(name));
	}

}
