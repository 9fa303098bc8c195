// Stand-in for the host's class.
package net.minecraft.item;

public class ItemStack {
	private Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}
}
