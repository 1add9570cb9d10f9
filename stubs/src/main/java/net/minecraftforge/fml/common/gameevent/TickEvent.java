// Stand-in for Forge's TickEvent (stubs/): one server and one client event a tick.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent {

	public static class ServerTickEvent extends TickEvent {
	}

	public static class ClientTickEvent extends TickEvent {
	}

}
