// Stand-in for the host's class.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
	private NBTTagCompound data;

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound data) {
		// Position and action dropped; only data kept.
		this.data = data;
	}

	public NBTTagCompound func_148857_g() {
		return data;
	}
}
