// Stand-in for the host's class.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.util.ForgeDirection;

public class World implements IBlockAccess {
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	private long time = 0;
	private Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private Map<List<Integer>, TileEntity> tiles = new HashMap<List<Integer>, TileEntity>();
	private Set<List<Integer>> powered = new HashSet<List<Integer>>();
	private BiomeGenBase biome = new BiomeGenBase();

	public World(boolean remote) {
		field_72995_K = remote;
	}

	private static List<Integer> at(int x, int y, int z) {
		return Arrays.asList(x, y, z);
	}

	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		// Always succeeds, with no bounds check, neighbour updates or flag handling, unlike the
		// game's.
		blocks.put(at(x, y, z), block);
		metadata.put(at(x, y, z), meta);
		tiles.remove(at(x, y, z));
		if (block.hasTileEntity(meta)) {
			func_147455_a(x, y, z, block.createTileEntity(this, meta));
		}
		return true;
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile) {
		tile.field_145850_b = this;
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tiles.put(at(x, y, z), tile);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		metadata.put(at(x, y, z), meta);
		return true;
	}

	/** Host side: redstone power given out by the block at x, y, z. */
	public void setPower(int x, int y, int z, boolean on) {
		if (on) {
			powered.add(at(x, y, z));
		} else {
			powered.remove(at(x, y, z));
		}
	}

	/**
	 * Side ignored; both power queries read only positions given to setPower.
	 */
	public boolean func_94574_k(int x, int y, int z, int side) {
		return powered.contains(at(x, y, z));
	}

	public int func_72879_k(int x, int y, int z, int side) {
		return powered.contains(at(x, y, z)) ? 15 : 0;
	}

	/** One tick: world time advances and every tile entity updates. */
	public void func_72835_b() {
		time++;
		for (TileEntity tile : new ArrayList<TileEntity>(tiles.values())) {
			tile.func_145845_h();
		}
	}

	public long func_82737_E() {
		return time;
	}

	public void func_147471_g(int x, int y, int z) {
	}

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(at(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tiles.get(at(x, y, z));
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metadata.get(at(x, y, z));
		return meta == null ? 0 : meta;
	}

	public boolean func_147437_c(int x, int y, int z) {
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	public boolean func_72899_e(int x, int y, int z) {
		// Checks only height; the game's also needs the chunk loaded.
		return y >= 0 && y < func_72800_K();
	}

	public IChunkProvider func_72863_F() {
		return (cx, cz) -> {
			for (List<Integer> pos : blocks.keySet()) {
				if (pos.get(0) >> 4 == cx && pos.get(2) >> 4 == cz) {
					return new Chunk(false);
				}
			}
			return new Chunk(true);
		};
	}

	public int func_72802_i(int x, int y, int z, int minLight) {
		// Sky light fixed at full, block light just minLight; the game's reads stored light.
		return 15 << 20 | Math.max(minLight, 0) << 4;
	}

	public BiomeGenBase func_72807_a(int x, int z) {
		return biome;
	}

	public int func_72800_K() {
		return 256;
	}

	public boolean func_72806_N() {
		return false;
	}

	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) {
		// The default is never used; the game's returns it off-world.
		return func_147439_a(x, y, z).isSideSolid(this, x, y, z, side);
	}
}
