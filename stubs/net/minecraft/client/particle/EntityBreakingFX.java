// Stand-in for the host's class.
package net.minecraft.client.particle;

import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityBreakingFX extends EntityFX {
	public EntityBreakingFX(World world, double x, double y, double z, Item item) {
		// Item ignored; the game's draws its icon.
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
	}
}
