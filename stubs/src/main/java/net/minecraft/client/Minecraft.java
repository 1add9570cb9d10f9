// Stand-in for Minecraft 1.11.2's client (stubs/): its world and whether the game is paused.
package net.minecraft.client;

import net.minecraft.world.World;

public class Minecraft {

	private static final Minecraft instance = new Minecraft();

	public World field_71441_e;
	public boolean paused;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public boolean func_147113_T() {
		return paused;
	}

}
