// Stand-in for the host's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
	private Material material;

	public Block(Material material) {
		this.material = material;
	}

	public Material func_149688_o() {
		return material;
	}

	public boolean hasTileEntity(int metadata) {
		return false;
	}

	public TileEntity createTileEntity(World world, int metadata) {
		return null;
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
	}

	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		// Only the material's opacity counts here, while Forge's default also checks the block's
		// shape.
		return material.func_76218_k();
	}
}
