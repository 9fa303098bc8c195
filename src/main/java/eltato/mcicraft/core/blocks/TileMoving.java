package eltato.mcicraft.core.blocks;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

/** Carries a block and its metadata while it moves. */
public class TileMoving extends TileEntity {
	protected Block block;
	protected int md;

	public TileMoving(Block block, int md) {
		this.block = block;
		this.md = md;
	}

	public Block getBlock() {
		return block;
	}

	public int getMD() {
		return md;
	}
}
