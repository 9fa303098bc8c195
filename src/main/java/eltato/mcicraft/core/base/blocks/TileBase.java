package eltato.mcicraft.core.base.blocks;

import net.minecraft.tileentity.TileEntity;

public class TileBase extends TileEntity {
	private boolean changed = false;

	@Override
	public void func_70296_d() {
		changed = true;
		super.func_70296_d();
	}

	/** True when the tile was marked dirty since the last call. */
	public boolean gethasChanged() {
		boolean was = changed;
		changed = false;
		return was;
	}
}
