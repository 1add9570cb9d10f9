// Stand-in for Minecraft 1.11.2's WorldProvider (stubs/): the overworld's dimension.
package net.minecraft.world;

public class WorldProvider {

	public int getDimension() {
		return 0;
	}

}
