/*
 * Links a tile to its GUI window. On a server player, each func_75142_b call sends the tile's
 * values to the client on the first call, and after that only when the tile reports a change. The
 * client container keeps what arrives in the two maps by index.
 */
package eltato.mcicraft.core.base.client.container;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;

import eltato.mcicraft.core.interfaces.ITileGUI;

public class ContainerBase extends Container {
	protected ITileGUI tile;
	protected EntityPlayer player;
	protected boolean sent = false;
	/** The tile's values as the client received them, by index, for the GUI to read. */
	public Map<Integer, Long> guiInfo = new HashMap<Integer, Long>();
	public Map<Integer, Float> guiInfoF = new HashMap<Integer, Float>();

	public ContainerBase(ITileGUI tile, EntityPlayer player) {
		this.tile = tile;
		this.player = player;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return tile.isGUIUseableByPlayer(player);
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();
		// hasChanged is asked on every call, before sent is checked.
		if (player instanceof EntityPlayerMP && (tile.hasChanged() || !sent)) {
			sent = true;
			tile.sendGUIInfo(this, (EntityPlayerMP)player);
		}
	}

	public void updateGUIInfo(int index, long value) {
		guiInfo.put(index, value);
	}

	public void updateGUIInfoF(int index, float value) {
		guiInfoF.put(index, value);
	}
}
