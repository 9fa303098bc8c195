/*
 * preInit opens the mcicraft channel, registers PacketMCI to be handled on the server under id 0
 * and PacketMCIGUI on the client under id 1, then registers the spawner block, kept in
 * particleSpawner, and its tile. All packet sending goes through network, so nothing may send
 * before preInit has run. The other static methods are small helpers for other classes.
 */
package eltato.mcicraft.core;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import eltato.mcicraft.core.blocks.BlockParticleSpawner;
import eltato.mcicraft.core.blocks.TileParticleSpawner;
import eltato.mcicraft.core.packets.PacketMCI;
import eltato.mcicraft.core.packets.PacketMCIGUI;
import eltato.mcicraft.core.util.MCICustomParticle;

@Mod(modid = "mcicraft", name = "MCICraft")
public class MCICraft {
	public static SimpleNetworkWrapper network;
	public static Block particleSpawner;
	/**
	 * Custom particles selectable after the built-in names, shared by every tile; list position
	 * sets the id, but a saved choice is found again by name.
	 */
	public static List<MCICustomParticle> customParticles = new ArrayList<MCICustomParticle>();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		network = NetworkRegistry.INSTANCE.newSimpleChannel("mcicraft");
		network.registerMessage(PacketMCI.class, PacketMCI.class, 0, Side.SERVER);
		network.registerMessage(PacketMCIGUI.class, PacketMCIGUI.class, 1, Side.CLIENT);
		particleSpawner = GameRegistry.registerBlock(new BlockParticleSpawner(), "particleSpawner");
		GameRegistry.registerTileEntity(TileParticleSpawner.class, "mcicraft.particleSpawner");
	}

	public static Block getBlock(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z);
	}

	public static int BoolToInt(boolean value) {
		return value ? 1 : 0;
	}

	public static Item getTECapacitor() {
		// Null when no item is registered under that mod and name.
		return GameRegistry.findItem("ThermalExpansion", "capacitor");
	}

	public static boolean isUseableByPlayer(EntityPlayer player, int x, int y, int z) {
		// Squared distance to the block centre must be at most 64, so within 8 blocks: for block
		// (0, 64, 0) a player at (9, 64, 0) is 8.5² + 0.5² + 0.5² = 72.75 away and fails.
		return player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
	}

	public static void sendInttoGUI(int index, Container container, EntityPlayerMP player, int value) {
		PacketMCIGUI.sendInteger(container, player, index, value);
	}
}
