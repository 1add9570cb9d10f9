// Stand-in for Forge's MessageContext (stubs/): the side a message arrives on.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {

	public final Side side;

	public MessageContext(Side side) {
		this.side = side;
	}

}
