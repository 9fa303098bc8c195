// Stand-in for the host's class.
package net.minecraft.client.particle;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class EntityDropParticleFX extends EntityFX {
	public EntityDropParticleFX(World world, double x, double y, double z, Material material) {
		// Material ignored; the game's colours the drip from it.
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
	}
}
