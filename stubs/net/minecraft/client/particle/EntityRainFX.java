// Stand-in for the host's class.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityRainFX extends EntityFX {
	public EntityRainFX(World world, double x, double y, double z) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
	}
}
