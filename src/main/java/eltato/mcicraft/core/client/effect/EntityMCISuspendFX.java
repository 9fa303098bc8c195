package eltato.mcicraft.core.client.effect;

import net.minecraft.client.particle.EntitySuspendFX;
import net.minecraft.world.World;

/** A suspended particle that drifts out of water too: only its age ends it. */
public class EntityMCISuspendFX extends EntitySuspendFX {
	public EntityMCISuspendFX(World world, double x, double y, double z, double mx, double my, double mz) {
		super(world, x, y, z, mx, my, mz);
		field_70547_e = (int)(16.0D / (Math.random() * 0.8D + 0.2D));
	}

	public void func_70071_h_() {
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		if (field_70546_d++ >= field_70547_e) {
			func_70106_y();
		}
	}
}
