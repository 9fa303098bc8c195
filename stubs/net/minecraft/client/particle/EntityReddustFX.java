// Stand-in for the host's class.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityReddustFX extends EntityFX {
	public EntityReddustFX(World world, double x, double y, double z, float r, float g, float b) {
		// Colour arguments ignored; the game's tints from them.
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
	}
}
