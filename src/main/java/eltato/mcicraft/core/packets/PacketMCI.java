/*
 * Client-to-server message that addresses a block by coordinates and hands it a short value and an
 * extra byte. The static send helpers build an instance and pass it to sendToServer, inherited
 * from MCIBasicPacket. On arrival, onMessage delegates to the inherited onMessage(ctx).
 * handlePacket resolves the block at the coordinates and forwards the payload only when that block
 * implements IMCIPacketHandler.
 */
package eltato.mcicraft.core.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler;
import eltato.mcicraft.core.util.MCIBasicPacket;

public class PacketMCI extends MCIBasicPacket implements IMessage,IMessageHandler<PacketMCI,IMessage>
{
	private int x;
	private int y;
	private int z;
	private short value;
	private byte extra;
	
	public PacketMCI() {
		
	}
	
	public PacketMCI(int x,int y,int z,short value,byte extra)
	{
		this.x=x;
		this.y=y;
		this.z=z;
		this.value=value;
		this.extra=extra;
	}
	
	/**
	 * The write order must match fromBytes exactly: three ints, then a short, then a byte, 15
	 * bytes in all.
	 */
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(this.x);
		buffer.writeInt(this.y);
		buffer.writeInt(this.z);
		buffer.writeShort(this.value);
		buffer.writeByte(this.extra);
	}

	public void fromBytes(ByteBuf buffer) {
		this.x=buffer.readInt();
		this.y=buffer.readInt();
		this.z=buffer.readInt();
		this.value=buffer.readShort();
		this.extra=buffer.readByte();
	}
	
	public void handlePacket(EntityPlayer player, Side side) {
		// Gives up before looking up the block when the world check on these coordinates fails.
		if (!player.field_70170_p.func_72899_e(x,y,z))
			return;
		Block block = MCICraft.getBlock(player.field_70170_p,x,y,z);
		if (block instanceof IMCIPacketHandler) {
			((IMCIPacketHandler)block).HandlePacket(player,x,y,z,value,extra);
		}
	}
	
	public static void sendGeneral(int x,int y,int z,short value,byte extra)
	{
		sendToServer(new PacketMCI(x,y,z,value,extra));
	}
	
	public static void sendGeneral(int x,int y,int z,short value)
	{
		// Same as the five-argument form, but with the extra byte fixed at 0.
		sendToServer(new PacketMCI(x,y,z,value,(byte)0));
	}
	
	public static void sendMole(int x, int y, int z, boolean val) {
		// Shifts BoolToInt's result left by four bits, so a result of 1 sends value 16 and a
		// result of 0 sends 0.
		short value = (short)(MCICraft.BoolToInt(val)<<4);
		sendToServer(new PacketMCI(x,y,z,value,(byte)0));
	}
	
	@Override
	public IMessage onMessage(PacketMCI message, MessageContext ctx) {
		message.onMessage(ctx);
		return null;
	}
}
