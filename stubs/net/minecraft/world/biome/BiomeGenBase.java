// Stand-in for the host's class.
package net.minecraft.world.biome;

public class BiomeGenBase {
}
