/*
 * Runs the erosion system's per-tick work on both sides and finishes setup after configuration has
 * been read. preInit puts this object on the Forge event bus and registers the network message,
 * and postInit turns the configured block names of both type registries into blocks. At the end of
 * each server tick it may start one new FairySearch near a randomly chosen player, then updates
 * every search and every eroding fairy. The client tick updates only the client-side fairy map.
 * Fairy lists are shared static state owned by the fairy package.
 */
package com.daldaro.erosion;

import com.daldaro.erosion.fairy.ErosionMessage;
import com.daldaro.erosion.fairy.Fairy;
import com.daldaro.erosion.fairy.FairySearch;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class CommonProxy {

	/**
	 * Shared random source, used here only to pick which player a new search starts from.
	 */
	public static Random rand = new Random();

	public void preInit() {
		// Without this registration the two @SubscribeEvent methods below would never receive tick
		// events.
		MinecraftForge.EVENT_BUS.register(this);
		// Registered on both sides, so that a dedicated server can send it too.
		Erosion.network.registerMessage(ErosionMessage.Handler.class, ErosionMessage.class, 0, Side.CLIENT);
	}

	public void init() {

	}

	public void postInit() {
		// Block lookups run only here, after Config.syncConfig filled both registries during
		// preInit.
		ErosionType.findBlocks();
		ConditionType.findBlocks();
	}

	@SubscribeEvent
	public void serverTick(TickEvent.ServerTickEvent event) {
		// Tick events fire in both START and END phases, so filtering on END keeps the work to
		// once per tick.
		if (event.phase != TickEvent.Phase.END)
			return;

		List<EntityPlayerMP> playerlist = FMLCommonHandler.instance().getMinecraftServerInstance()
				.func_184103_al()
				.func_181057_v();
				
		if (playerlist.size() > 0) {
			EntityPlayerMP player = playerlist.get(rand.nextInt(playerlist.size()));
			// Keeps the number of searches at or below the player count: with 3 players and 2
			// searches a new one is started, with 3 searches none is.
			if (Fairy.search_list.size() < playerlist.size()) {
				new FairySearch(player.field_70170_p, player.func_180425_c());
			}
		}
		
		// Counting down keeps the indices still to visit valid if an update removes its own entry.
		for (int i = Fairy.search_list.size() - 1; i >= 0; i--) {
			Fairy.search_list.get(i).update();
		}
		
		try {
		
		// Updating from an array snapshot means changes to erode_list during an update do not
		// disturb this loop; any exception still ends this tick's pass with a warning.
		Object[] fairies = Fairy.erode_list.values().toArray();
		for (int i = fairies.length - 1; i >= 0; i--) {
			((Fairy) fairies[i]).update();
		}
		
		} catch (ConcurrentModificationException e) {
			Erosion.logger.warn("A wild concurrent modification exception appeared!");
		}
	}

	@SubscribeEvent
	public void clientTick(TickEvent.ClientTickEvent event) {
		// Work is skipped outside the END phase and whenever the client-side check returns true.
		if (event.phase != TickEvent.Phase.END || Minecraft.func_71410_x().func_147113_T())
			return;
		
		try {
		
		Object[] fairies = Fairy.client_erode_list.values().toArray();
		
		for (int i = fairies.length - 1; i >= 0; i--) {
			((Fairy) fairies[i]).update();
		}
		
		} catch (ConcurrentModificationException e) {
			Erosion.logger.warn("A wild concurrent modification exception appeared!");
		}
		
	}

}
