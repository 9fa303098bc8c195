/*
 * Contract for wire-connected blocks: each reports its wire kind, power or liquid, and receives a
 * transfer from a side, bounded by a limit.
 */
package eltato.mcicraft.core.interfaces;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public interface IMCIWire {
	public EnumMCIWire wireType();
	public int recieve(EnumMCIWire wire_type,World world,int x,int y,int z,ForgeDirection side,int limit,byte extra);
	
	public static enum EnumMCIWire
	{
		POWER,
		LIQUID
	}
}
