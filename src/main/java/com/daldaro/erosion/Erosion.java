/*
 * Mod entry point that Forge calls through preInit, init and postInit. preInit creates the main
 * config from Forge's suggested file and erosion_conditions.cfg in the mod config directory, syncs
 * both, and only then lets the proxy register handlers. postInit then resolves block names through
 * the proxy. The class also holds the network channel and logger shared across the mod.
 */
package com.daldaro.erosion;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = Erosion.MODID, version = Erosion.VERSION, name = Erosion.NAME, acceptedMinecraftVersions = "[1.11.2]")
public class Erosion {

	/**
	 * Forge injects ClientProxy on the client and CommonProxy on a dedicated server, so tick and
	 * message handling go through the side-appropriate class.
	 */
	@SidedProxy(clientSide = "com.daldaro.erosion.ClientProxy", serverSide = "com.daldaro.erosion.CommonProxy")
	public static CommonProxy proxy;

	public static final String MODID = "erosion";
	public static final String VERSION = "2.1.1";
	public static final String NAME = "Erosion";

	/**
	 * A single channel named after the mod id; CommonProxy registers the message on it.
	 */
	public static final SimpleNetworkWrapper network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

	public static final Logger logger = LogManager.getLogger(MODID);

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		Config.config = new Configuration(event.getSuggestedConfigurationFile());
		Config.conditions = new Configuration(new File(event.getModConfigurationDirectory(), "erosion_conditions.cfg"));
		// Both Configuration fields must be assigned before this call, since syncConfig loads
		// them.
		Config.syncConfig();
		proxy.preInit();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit();
	}

}
