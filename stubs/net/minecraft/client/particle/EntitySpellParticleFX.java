// Stand-in for the host's class.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntitySpellParticleFX extends EntityFX {
	public EntitySpellParticleFX(World world, double x, double y, double z, double mx, double my, double mz) {
		super(world, x, y, z, mx, my, mz);
	}

	public void func_70589_b(int index) {
		// Sets the index at once; the game's stores a base index for later updates.
		func_70536_a(index);
	}
}
