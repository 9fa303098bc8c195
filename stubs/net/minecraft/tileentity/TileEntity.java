// Stand-in for the host's class.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
	public World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;

	public void func_145839_a(NBTTagCompound data) {
		field_145851_c = data.func_74762_e("x");
		field_145848_d = data.func_74762_e("y");
		field_145849_e = data.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound data) {
		// Writes no id entry; the game's also throws for unregistered classes.
		data.func_74768_a("x", field_145851_c);
		data.func_74768_a("y", field_145848_d);
		data.func_74768_a("z", field_145849_e);
	}

	public void func_145845_h() {
	}

	public void func_70296_d() {
	}

	public Packet func_145844_m() {
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
	}
}
