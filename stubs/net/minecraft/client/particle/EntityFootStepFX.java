// Stand-in for the host's class.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class EntityFootStepFX extends EntityFX {
	public EntityFootStepFX(TextureManager textures, World world, double x, double y, double z) {
		// Texture manager ignored; the game's draws with it.
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
	}
}
