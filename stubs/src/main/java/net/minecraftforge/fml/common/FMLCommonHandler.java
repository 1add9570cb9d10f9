// Stand-in for Forge's FMLCommonHandler (stubs/): the integrated server of a single-player game.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {

	private static final FMLCommonHandler instance = new FMLCommonHandler();

	private final MinecraftServer server = new MinecraftServer();

	public static FMLCommonHandler instance() {
		return instance;
	}

	public MinecraftServer getMinecraftServerInstance() {
		return server;
	}

}
