// Stand-in for Minecraft 1.11.2's MapColor (stubs/): the type only, as no map is drawn here.
package net.minecraft.block.material;

public class MapColor {

	public static final MapColor field_151665_m = new MapColor();

}
