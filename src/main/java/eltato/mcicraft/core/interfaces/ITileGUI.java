/*
 * What ContainerBase asks of a tile: a reach check, a send of its values, and a changed flag
 * polled every sync.
 */
package eltato.mcicraft.core.interfaces;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;

public interface ITileGUI {
	public boolean isGUIUseableByPlayer(EntityPlayer player);
	public void sendGUIInfo(Container container,EntityPlayerMP player);
	public boolean hasChanged();
}
