// Stand-in for the host's class.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {
	/** The one player connected to the server, set by the host. */
	public static EntityPlayerMP connected;
	private Map<List<Object>, Class<?>> handlers = new HashMap<List<Object>, Class<?>>();

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		// The discriminator is ignored here, while FML writes it ahead of the payload.
		handlers.put(Arrays.<Object>asList(type, side), handler);
	}

	public void sendToServer(IMessage message) {
		deliver(message, new MessageContext(new NetHandlerPlayServer(connected), Side.SERVER));
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		// The player is ignored here, while FML sends only to that player.
		deliver(message, new MessageContext(null, Side.CLIENT));
	}

	@SuppressWarnings("unchecked")
	private void deliver(IMessage message, MessageContext ctx) {
		Class<?> handler = handlers.get(Arrays.<Object>asList(message.getClass(), ctx.side));
		if (handler == null) {
			return;
		}
		ByteBuf buffer = Unpooled.buffer();
		message.toBytes(buffer);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buffer);
			((IMessageHandler)handler.newInstance()).onMessage(received, ctx);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
