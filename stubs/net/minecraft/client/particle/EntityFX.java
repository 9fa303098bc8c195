// Stand-in for the host's class.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
	protected int field_94054_b, field_94055_c;
	protected int field_70546_d, field_70547_e;
	protected float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F, field_82339_as = 1.0F;

	/**
	 * Motion kept exactly; the game's adds random spread.
	 */
	public EntityFX(World world, double x, double y, double z, double mx, double my, double mz) {
		super(world);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		field_70159_w = mx;
		field_70181_x = my;
		field_70179_y = mz;
	}

	public void func_70538_b(float r, float g, float b) {
		field_70552_h = r;
		field_70553_i = g;
		field_70551_j = b;
	}

	public float func_70534_d() { return field_70552_h; }
	public float func_70542_f() { return field_70553_i; }
	public float func_70535_g() { return field_70551_j; }

	public void func_82338_g(float alpha) {
		field_82339_as = alpha;
	}

	public void func_70536_a(int index) {
		// No layer check; the game's throws off layer 0.
		field_94054_b = index % 16;
		field_94055_c = index / 16;
	}

	public void func_94053_h() {
		field_94054_b++;
	}
}
