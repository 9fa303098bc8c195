// Stand-in for the host's class.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntitySmokeFX extends EntityFX {
	public EntitySmokeFX(World world, double x, double y, double z, double mx, double my, double mz) {
		super(world, x, y, z, mx, my, mz);
	}

	/**
	 * Scale ignored; the game's applies it.
	 */
	public EntitySmokeFX(World world, double x, double y, double z, double mx, double my, double mz, float scale) {
		super(world, x, y, z, mx, my, mz);
	}
}
