/*
 * A network message that carries one block position and an int index. Its nested handler passes
 * both, with the client's current world, to Fairy.onMessage.
 */
package com.daldaro.erosion.fairy;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Tells clients near pos to show the particles of index (Fairy.DEBUGPARTICLES or ERODEPARTICLES).
 */
public class ErosionMessage implements IMessage {

	private BlockPos pos;
	private int index;

	/**
	 * Left empty for the network layer, which builds the message this way and then fills it
	 * through fromBytes.
	 */
	public ErosionMessage() {
	}

	public ErosionMessage(BlockPos pos, int index) {
		this.pos = pos;
		this.index = index;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads in the order toBytes writes: x, y, z, then index, which is four ints or 16 bytes
		// in all.
		pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
		index = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(pos.func_177958_n());
		buf.writeInt(pos.func_177956_o());
		buf.writeInt(pos.func_177952_p());
		buf.writeInt(index);
	}

	public static class Handler implements IMessageHandler<ErosionMessage, IMessage> {

		@Override
		public IMessage onMessage(ErosionMessage message, MessageContext ctx) {
			// Returning null sends no reply message back.
			Fairy.onMessage(Minecraft.func_71410_x().field_71441_e, message.pos, message.index);
			return null;
		}
	}

}
