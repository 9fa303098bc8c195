// Stand-in for the host's class.
package net.minecraft.block.material;

public class MapColor {
	public static final MapColor field_151660_b = new MapColor(), field_151656_f = new MapColor(), field_151665_m = new MapColor(), field_151662_n = new MapColor();
}
