/*
 * Material whose four overridden property queries give fixed answers, three true and one false,
 * for every block that uses it.
 */
package eltato.mcicraft.core.materials;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class MaterialSolid extends Material {
	public MaterialSolid(MapColor mapColor) {
		super(mapColor);
	}
	
	public boolean func_76220_a()
    {
        return true;
    }
	
	public boolean func_76228_b()
    {
        return false;
    }
	
	public boolean func_76230_c()
    {
        return true;
    }
	
	public boolean func_76218_k()
    {
        return true;
    }
}
