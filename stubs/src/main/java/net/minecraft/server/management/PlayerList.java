// Stand-in for Minecraft 1.11.2's PlayerList (stubs/): the players online.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {

	private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

	public List<EntityPlayerMP> func_181057_v() {
		return players;
	}

}
