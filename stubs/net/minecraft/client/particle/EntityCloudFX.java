// Stand-in for the host's class.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityCloudFX extends EntityFX {
	public EntityCloudFX(World world, double x, double y, double z, double mx, double my, double mz) {
		// Sets no lifetime or look, unlike the game's.
		super(world, x, y, z, mx, my, mz);
	}
}
