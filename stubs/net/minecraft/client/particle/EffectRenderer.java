// Stand-in for the host's class.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
	public List<EntityFX> particles = new ArrayList<EntityFX>();

	public void func_78873_a(EntityFX fx) {
		// Stored only; never ticked, drawn or capped.
		particles.add(fx);
	}
}
