// Stand-in for the host's class.
package net.minecraft.client;

import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	/**
	 * Built eagerly, with none of the game's startup.
	 */
	private static final Minecraft instance = new Minecraft();
	public EffectRenderer field_71452_i = new EffectRenderer();
	public GameSettings field_71474_y = new GameSettings();
	public EntityPlayer field_71439_g;
	private TextureManager textures = new TextureManager();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textures;
	}
}
