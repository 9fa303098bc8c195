// Stand-in for the host's class.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
	/**
	 * Null here; the game's starts at the inventory container.
	 */
	public Container field_71070_bA;

	public EntityPlayer(World world) {
		super(world);
	}
}
