// Stand-in for Forge's SimpleNetworkWrapper (stubs/): a message sent to the single integrated client
// is written into a ByteBuf, read back into a new message and handed to its registered handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {

	private final Map<Class<?>, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, ?>>();

	public SimpleNetworkWrapper(String channel) {
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		if (side != Side.CLIENT)
			return;
		try {
			clientHandlers.put(message, (IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Reaches the client when a player of the point's dimension stands within its range. */
	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
		for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
			BlockPos pos = player.func_180425_c();
			double dx = pos.func_177958_n() + 0.5 - point.x, dy = pos.func_177956_o() - point.y, dz = pos.func_177952_p() + 0.5 - point.z;
			if (player.field_70170_p.field_73011_w.getDimension() == point.dimension
					&& dx * dx + dy * dy + dz * dz < point.range * point.range) {
				ByteBuf buf = Unpooled.buffer();
				message.toBytes(buf);
				try {
					IMessage received = message.getClass().getDeclaredConstructor().newInstance();
					received.fromBytes(buf);
					clientHandlers.get(message.getClass()).onMessage(received, new MessageContext(Side.CLIENT));
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
				return;
			}
		}
	}

}
