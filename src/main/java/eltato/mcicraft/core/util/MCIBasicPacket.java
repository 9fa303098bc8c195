/*
 * Base for the mod's messages. onMessage hands the subclass the acting player: the sender's player
 * on the server and the local player on the client. The send helpers use the channel
 * MCICraft.preInit creates, so preInit must run first.
 */
package eltato.mcicraft.core.util;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

import eltato.mcicraft.core.MCICraft;

public abstract class MCIBasicPacket {
	public abstract void handlePacket(EntityPlayer player, Side side);

	public void onMessage(MessageContext ctx) {
		if (ctx.side == Side.SERVER) {
			handlePacket(ctx.getServerHandler().field_147369_b, ctx.side);
		} else {
			handlePacket(Minecraft.func_71410_x().field_71439_g, ctx.side);
		}
	}

	public static void sendToServer(IMessage message) {
		MCICraft.network.sendToServer(message);
	}

	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		MCICraft.network.sendTo(message, player);
	}
}
