/*
 * Plain particle that carries the custom particle it was spawned for, so the chosen
 * MCICustomParticle can be read back from it.
 */
package eltato.mcicraft.core.client.effect;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

import eltato.mcicraft.core.util.MCICustomParticle;

public class EntityMCICustomFX extends EntityFX {
	public MCICustomParticle mcp;

	public EntityMCICustomFX(World world, double x, double y, double z, double mx, double my, double mz, MCICustomParticle mcp) {
		super(world, x, y, z, mx, my, mz);
		this.mcp = mcp;
	}
}
