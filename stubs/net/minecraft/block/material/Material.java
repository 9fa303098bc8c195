// Stand-in for the host's class.
package net.minecraft.block.material;

public class Material {
	/**
	 * All flags return false for every material here; the game's answers vary.
	 */
	public static final Material field_151579_a = new Material(MapColor.field_151660_b);
	public static final Material field_151586_h = new Material(MapColor.field_151662_n);
	public static final Material field_151587_i = new Material(MapColor.field_151656_f);

	public Material(MapColor color) {
	}

	public boolean func_76220_a() { return false; }
	public boolean func_76228_b() { return false; }
	public boolean func_76230_c() { return false; }
	public boolean func_76218_k() { return false; }
}
