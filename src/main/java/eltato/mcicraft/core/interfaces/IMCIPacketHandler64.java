/*
 * Callback for blocks handling a position-addressed packet carrying a Long value and an extra
 * byte.
 */
package eltato.mcicraft.core.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IMCIPacketHandler64 {
	public void HandlePacket(EntityPlayer player,int x,int y,int z,Long value,byte extra);
}
