/*
 * Bubble particle that runs its own tick in place of the parent's.
 */
package eltato.mcicraft.core.client.effect;

import net.minecraft.client.particle.EntityBubbleFX;
import net.minecraft.world.World;

/** A bubble that rises out of water too: only its age ends it. */
public class EntityMCIBubbleFX extends EntityBubbleFX {
	public EntityMCIBubbleFX(World world, double x, double y, double z, double mx, double my, double mz) {
		super(world, x, y, z, mx, my, mz);
		// 8 divided by a factor in [0.2, 1.0) gives a lifetime from 8 up to 40 ticks.
		field_70547_e = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
	}

	public void func_70071_h_() {
		field_70181_x += 0.002D;
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		field_70159_w *= 0.85D;
		field_70181_x *= 0.85D;
		field_70179_y *= 0.85D;
		// Age is compared before it grows, so a lifetime of 8 allows 8 full ticks and ends the
		// particle on the 9th.
		if (field_70546_d++ >= field_70547_e) {
			func_70106_y();
		}
	}
}
