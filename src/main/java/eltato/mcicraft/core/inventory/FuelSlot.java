/*
 * Inventory slot that accepts stacks of only three items: two fixed vanilla items and the item
 * returned by MCICraft.getTECapacitor().
 */
package eltato.mcicraft.core.inventory;

import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import eltato.mcicraft.core.MCICraft;

public class FuelSlot extends Slot {
	
	protected Item TEC = null;
	
	public FuelSlot(IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
		// The item is looked up once, when the slot is built, so later checks compare against
		// whatever that call returned then.
		TEC = MCICraft.getTECapacitor();
	}
	
	public boolean func_75214_a(ItemStack stack)
    {
        return (stack.func_77973_b() == Items.field_151044_h || stack.func_77973_b() == TEC|| stack.func_77973_b() == Items.field_151072_bj);
    }
}
