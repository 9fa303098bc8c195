/*
 * Takes a packet aimed at a block: a value and a selector byte.
 */
package eltato.mcicraft.core.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IMCIPacketHandler {
	public void HandlePacket(EntityPlayer player,int x,int y,int z,short value,byte extra);
}
