/*
 * Every position of this block holds a TileParticleSpawner, and the block routes two events to the
 * tile at its coordinates: a configuration packet and a neighbour change, which the tile reads for
 * redstone. Either event is dropped when the tile there is of another kind or missing.
 */
package eltato.mcicraft.core.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.core.interfaces.IMCIPacketHandler;
import eltato.mcicraft.core.materials.MaterialSolid;

public class BlockParticleSpawner extends Block implements IMCIPacketHandler {
	public BlockParticleSpawner() {
		super(new MaterialSolid(MapColor.field_151665_m));
	}

	@Override
	public boolean hasTileEntity(int metadata) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, int metadata) {
		return new TileParticleSpawner();
	}

	@Override
	public void HandlePacket(EntityPlayer player, int x, int y, int z, short value, byte extra) {
		// Looked up in the sender's own world, so a packet for a spot with no spawner changes
		// nothing.
		TileEntity tile = player.field_70170_p.func_147438_o(x, y, z);
		if (tile instanceof TileParticleSpawner) {
			((TileParticleSpawner)tile).HandlePacket(value, extra);
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileParticleSpawner) {
			((TileParticleSpawner)tile).blockChange();
		}
	}
}
