// Stand-in for the host's class.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityFireworkSparkFX extends EntityFX {
	public EntityFireworkSparkFX(World world, double x, double y, double z, double mx, double my, double mz, EffectRenderer renderer) {
		// Renderer ignored; the game's adds trail sparks to it.
		super(world, x, y, z, mx, my, mz);
	}
}
