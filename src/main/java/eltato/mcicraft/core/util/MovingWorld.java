/*
 * Read-only block view over a World in which only positions holding a TileMoving count as
 * occupied. Block and metadata queries unwrap the TileMoving: other positions report the world's
 * own block, metadata 0, and air. Tile-entity lookups always return null. Light, biome, height and
 * the remaining world-level queries pass straight through to the wrapped World.
 */
package eltato.mcicraft.core.util;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.blocks.TileMoving;

public class MovingWorld implements IBlockAccess {
	
	private World theWorld = null;
	
	public MovingWorld(World base) {
		theWorld=base;
	}
	
	public Block func_147439_a(int x, int y, int z) {
		//getBlock
		TileEntity tile = theWorld.func_147438_o(x,y,z);
		// Positions without a TileMoving fall back to the real world's block.
		return (tile instanceof TileMoving?((TileMoving)tile).getBlock():theWorld.func_147439_a(x,y,z));
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return null;
	}

	public int func_72802_i(int x, int y, int z, int side) {
		return theWorld.func_72802_i(x, y, z, side);
	}

	public int func_72805_g(int x, int y, int z) {
		TileEntity tile = theWorld.func_147438_o(x,y,z);
		// Other positions report metadata 0, whatever the real block stores.
		return (tile instanceof TileMoving?((TileMoving)tile).getMD():0);
	}

	public int func_72879_k(int x, int y, int z, int side) {
		return theWorld.func_72879_k(x, y, z, side);
	}

	public boolean func_147437_c(int x, int y, int z) {
		TileEntity tile = theWorld.func_147438_o(x,y,z);
		// Air means "no TileMoving here", even if the real world has a block at this position.
		return !(tile instanceof TileMoving);
	}

	public BiomeGenBase func_72807_a(int x, int z) {
		return theWorld.func_72807_a(x, z);
	}

	public int func_72800_K() {
		return theWorld.func_72800_K();
	}

	public boolean func_72806_N() {
		return theWorld.func_72806_N();
	}
	
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default ) {
        // Horizontal coordinates outside ±30,000,000 return the caller's default without touching
        // any chunk.
        if (x < -30000000 || z < -30000000 || x >= 30000000 || z >= 30000000)
        {
            return _default;
        }
        // The shift by 4 gives chunk coordinates with floor rounding, for example x = -1 gives
        // chunk -1 and x = 17 gives chunk 1.
        Chunk chunk = theWorld.func_72863_F().func_73154_d(x >> 4, z >> 4);
        // A missing chunk, or one that func_76621_g flags, also yields the default.
        if (chunk == null || chunk.func_76621_g()) {
            return _default;
        }
        // The block is resolved through this view and is given this view as its world, so its
        // solidity check also sees neighbours as moving blocks.
        return func_147439_a(x, y, z).isSideSolid(this,x,y,z,side);
    }
	
	public World gettheWorld() {
		return theWorld;
	}
}
