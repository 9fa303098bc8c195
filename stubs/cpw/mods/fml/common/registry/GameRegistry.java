// Stand-in for the host's class.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	private static Map<String, Object> registered = new HashMap<String, Object>();

	public static Block registerBlock(Block block, String name) {
		// Stored by bare name here, while FML also registers an ItemBlock.
		registered.put(name, block);
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tile, String id) {
		registered.put(id, tile);
	}

	public static Item registerItem(Item item, String name, String modId) {
		registered.put(modId + ":" + name, item);
		return item;
	}

	public static Item findItem(String modId, String name) {
		Object found = registered.get(modId + ":" + name);
		return found instanceof Item ? (Item)found : null;
	}
}
