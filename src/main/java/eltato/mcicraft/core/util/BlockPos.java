/*
 * Mutable integer coordinate triple that can be stored in NBT as an int array under a
 * caller-chosen key. The origin (0,0,0) doubles as the "not set" marker: isNull tests for it,
 * toString prints "Not Set" for it, and readFromNBT falls back to it.
 */
package eltato.mcicraft.core.util;

import net.minecraft.nbt.NBTTagCompound;

public class BlockPos {
	public int x;
	public int y;
	public int z;
	
	public BlockPos() {
		set(0,0,0);
	}
	
	public BlockPos(int x,int y,int z) {
		set(x,y,z);
	}
	
	public BlockPos(NBTTagCompound data,String name) {
		this.readFromNBT(data, name);
	}
	
	public boolean isSame(int x,int y,int z)
	{
		return this.x==x&&this.y==y&&this.z==z;
	}
	
	public boolean isSame(BlockPos bp)
	{
		return this.isSame(bp.x,bp.y,bp.z);
	}
	
	public void set(int x,int y,int z) {
		this.x=x;
		this.y=y;
		this.z=z;
	}
	
	public void readFromNBT(NBTTagCompound data,String name) {
		int[] xyz = data.func_74759_k(name);
		// Arrays shorter than three elements, including an absent key if the lookup returns an
		// empty array, reset the position to the origin. Any elements past the third are ignored.
		if (xyz.length<3) {
			set(0,0,0);
			return;
		}
        x = xyz[0];
        y = xyz[1];
        z = xyz[2];
	}
	
	public void writeToNBT(NBTTagCompound data,String name) {
		data.func_74783_a(name,new int[] {x,y,z});
	}
	
	public boolean isNull() {
		return x==0&&y==0&&z==0;
	}
	
	public String toString() {
		if (isNull()) {
			return "Not Set";
		}
		return "("+x+","+y+","+z+")";
	}
}
