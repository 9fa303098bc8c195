/*
 * Server-to-client message that pushes one number into a GUI container, addressed by window id and
 * slot index. The datatype tag picks the payload: 0 for int, 1 for long, 2 for float. Only the
 * matching field is serialized, and fromBytes reads the tag before deciding what follows. The
 * static senders take the id from the given container and send to one player, and handlePacket
 * applies the value only if that player's current container still has the same id.
 */
package eltato.mcicraft.core.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;

import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.core.util.MCIBasicPacket;

public class PacketMCIGUI extends MCIBasicPacket implements IMessage,IMessageHandler<PacketMCIGUI,IMessage>
{
	private int windowid;
	private int index;
	private int dataA;
	private long dataB;
	private byte datatype;
	private float dataC;
	
	public PacketMCIGUI() {
		
	}
	
	/**
	 * Each constructor sets only its own payload field together with the matching datatype tag.
	 */
	public PacketMCIGUI(int windowid, int index, int dataA)
	{
		this.windowid=windowid;
		this.index=index;
		this.dataA=dataA;
		this.datatype=0;
	}
	
	public PacketMCIGUI(int windowid, int index, long dataB)
	{
		this.windowid=windowid;
		this.index=index;
		this.dataB=dataB;
		this.datatype=1;
	}
	
	public PacketMCIGUI(int windowid, int index, float dataC)
	{
		this.windowid=windowid;
		this.index=index;
		this.dataC=dataC;
		this.datatype=2;
	}
	
	public void fromBytes(ByteBuf buffer) {
		// Read unsigned because toBytes keeps only the low 8 bits, so a window id of 300 arrives
		// as 44.
		windowid=buffer.readUnsignedByte();
		// Read as a signed short, so an index of 40000 comes back as -25536.
		index=buffer.readShort();
		datatype=buffer.readByte();
		if (datatype==0)
		{
			dataA=buffer.readInt();
		}
		else if (datatype==1)
		{
			dataB=buffer.readLong();
		} else if (datatype==2) {
			dataC=buffer.readFloat();
		}
	}

	/**
	 * The header is 4 bytes (id, index, tag), followed by 4, 8 or 4 payload bytes for tags 0, 1
	 * and 2.
	 */
	public void toBytes(ByteBuf buffer) {
		buffer.writeByte(windowid);
		buffer.writeShort(index);
		buffer.writeByte(datatype);
		if (datatype==0)
		{
			buffer.writeInt(dataA);
		}
		else if (datatype==1)
		{
			buffer.writeLong(dataB);
		} else if (datatype==2) {
			buffer.writeFloat(dataC);
		}
	}
	
	public void handlePacket(EntityPlayer player, Side side) {
		// No container is open, so there is nothing to update.
		if (player.field_71070_bA==null)
			return;
		// The id check drops updates meant for a window the player has already closed or replaced.
		if (player.field_71070_bA.field_75152_c==windowid && player.field_71070_bA instanceof ContainerBase)
		{
			// Floats go through updateGUIInfoF. In the other branch the conditional mixes int and
			// long, so an int dataA is widened to long before updateGUIInfo is called.
			if (datatype==2)
				((ContainerBase)player.field_71070_bA).updateGUIInfoF(index,dataC);
			else
				((ContainerBase)player.field_71070_bA).updateGUIInfo(index,(datatype==0?dataA:dataB));
		}
	}
	
	public static void sendInteger(Container container,EntityPlayerMP player,int index, int data)
	{
		sendToPlayer(new PacketMCIGUI(container.field_75152_c,index,data),player);
	}
	
	public static void sendLong(Container container,EntityPlayerMP player,int index, long data)
	{
		sendToPlayer(new PacketMCIGUI(container.field_75152_c,index,data),player);
	}
	
	public static void sendFloat(Container container,EntityPlayerMP player,int index, float data)
	{
		sendToPlayer(new PacketMCIGUI(container.field_75152_c,index,data),player);
	}
	
	@Override
	public IMessage onMessage(PacketMCIGUI message, MessageContext ctx) {
		message.onMessage(ctx);
		return null;
	}
}
