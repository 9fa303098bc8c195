// Stand-in for the host's class.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151044_h = new Item(), field_151072_bj = new Item(), field_151126_ay = new Item(), field_151123_aH = new Item();
}
