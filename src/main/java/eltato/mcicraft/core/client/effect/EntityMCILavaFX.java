package eltato.mcicraft.core.client.effect;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/** The lava particle, at a point and without motion of its own. */
public class EntityMCILavaFX extends EntityFX {
	public EntityMCILavaFX(World world, double x, double y, double z) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		func_70536_a(49);
	}
}
