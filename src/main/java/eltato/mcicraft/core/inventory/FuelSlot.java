package eltato.mcicraft.core.inventory;

import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import eltato.mcicraft.core.MCICraft;

public class FuelSlot extends Slot {
	
	protected Item TEC = null;
	
	public FuelSlot(IInventory par1iInventory, int par2, int par3, int par4) {
		super(par1iInventory, par2, par3, par4);
		TEC = MCICraft.getTECapacitor();
	}
	
	public boolean func_75214_a(ItemStack par1ItemStack)
    {
        return (par1ItemStack.func_77973_b() == Items.field_151044_h || par1ItemStack.func_77973_b() == TEC|| par1ItemStack.func_77973_b() == Items.field_151072_bj);
    }
}
