/*
 * Exercises the spawner through a pair of worlds. Before each case, preInit runs and the shared
 * particle lists are emptied. The client player becomes the local player, the server player
 * becomes the one the channel credits, and a spawner is placed at (0, 64, 0) in both the server
 * and the client world. Packets sent by the client act on the server tile at once, and GUI packets
 * land in the container the client player has open. The cases check settings changed by packet,
 * saving, spawning on client ticks, GUI sync and the helper classes.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.particle.EntityFlameFX;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.core.blocks.TileMoving;
import eltato.mcicraft.core.blocks.TileParticleSpawner;
import eltato.mcicraft.core.client.effect.EntityMCIBubbleFX;
import eltato.mcicraft.core.client.effect.EntityMCICustomFX;
import eltato.mcicraft.core.client.effect.EntityMCILavaFX;
import eltato.mcicraft.core.client.effect.EntityMCISuspendFX;
import eltato.mcicraft.core.inventory.FuelSlot;
import eltato.mcicraft.core.materials.MaterialSolid;
import eltato.mcicraft.core.packets.PacketMCI;
import eltato.mcicraft.core.packets.PacketMCIGUI;
import eltato.mcicraft.core.util.BlockPos;
import eltato.mcicraft.core.util.MCICustomParticle;
import eltato.mcicraft.core.util.MovingWorld;

public class MCICraftTest {
	/**
	 * The one spawner position, used in both worlds.
	 */
	private static final int X = 0, Y = 64, Z = 0;
	private World server = new World(false), client = new World(true);
	private EntityPlayerMP serverPlayer = new EntityPlayerMP(server);
	private EntityPlayer clientPlayer = new EntityPlayer(client);
	/**
	 * New entries here count as spawned particles, so start empties it first.
	 */
	private List<EntityFX> particles = Minecraft.func_71410_x().field_71452_i.particles;
	private TileParticleSpawner serverTile, clientTile;

	@Before
	public void start() {
		// Static lists outlive a case, hence the clears after preInit.
		new MCICraft().preInit(new FMLPreInitializationEvent());
		MCICraft.customParticles.clear();
		particles.clear();
		// Particle setting back to 0; one case raises it to 2.
		Minecraft.func_71410_x().field_71474_y.field_74362_aa = 0;
		Minecraft.func_71410_x().field_71439_g = clientPlayer;
		// Every client-to-server packet is credited to this player.
		SimpleNetworkWrapper.connected = serverPlayer;
		serverTile = place(server);
		clientTile = place(client);
	}

	private TileParticleSpawner place(World world) {
		world.func_147465_d(X, Y, Z, MCICraft.particleSpawner, 0, 3);
		// The cast relies on the block making a TileParticleSpawner at each placement.
		return (TileParticleSpawner)world.func_147438_o(X, Y, Z);
	}

	private static short id(String name) {
		// Position in the built-in names, or -1 when absent.
		return (short)Arrays.asList(TileParticleSpawner.names).indexOf(name);
	}

	/**
	 * Particles added over the given number of client world ticks.
	 */
	private int spawned(int ticks) {
		int before = particles.size();
		for (int i = 0; i < ticks; i++) {
			client.func_72835_b();
		}
		return particles.size() - before;
	}

	/**
	 * Sets the window id and makes this the player's open container; a GUI packet lands only when
	 * its window id matches.
	 */
	private ContainerBase open(TileParticleSpawner tile, EntityPlayer player, int windowId) {
		ContainerBase container = new ContainerBase(tile, player);
		container.field_75152_c = windowId;
		player.field_71070_bA = container;
		return container;
	}

	@Test
	public void spawnsTheParticleInTheBoxAroundTheTarget() {
		clientTile.nameID = id("flame");
		clientTile.interval = 1;
		clientTile.bPos.set(10, 70, -5);
		clientTile.size.set(32, 16, 16);
		clientTile.offset.set(0, 16, 0);
		assertEquals(1, spawned(1));
		EntityFX fx = particles.get(0);
		assertTrue(fx instanceof EntityFlameFX);
		// The box is centred on the target's centre moved by offset/16, with half-width size/32: x
		// is 10.5 ± 32/32 = ±1, y is 70.5 + 16/16 = 71.5 ± 0.5, and z is -4.5 ± 0.5.
		assertEquals(10.5, fx.field_70165_t, 1);
		assertEquals(71.5, fx.field_70163_u, 0.5);
		assertEquals(-4.5, fx.field_70161_v, 0.5);
		MCICraft.customParticles.add(new MCICustomParticle("sparkle"));
		// One past the built-in names is the first custom particle.
		clientTile.nameID = TileParticleSpawner.names.length;
		assertEquals(1, spawned(1));
		assertEquals("sparkle", ((EntityMCICustomFX)particles.get(1)).mcp.name);
	}

	@Test
	public void clientPacketsConfigureTheServerTile() {
		// Selector 0 sets the particle, 1 the interval, 4 size y and 8 offset z; a negative offset
		// is kept as sent.
		PacketMCI.sendGeneral(X, Y, Z, id("smoke"), (byte)0);
		PacketMCI.sendGeneral(X, Y, Z, (short)7, (byte)1);
		PacketMCI.sendGeneral(X, Y, Z, (short)8, (byte)4);
		PacketMCI.sendGeneral(X, Y, Z, (short)-3, (byte)8);
		// No spawner stands at X+1, so this packet is dropped.
		PacketMCI.sendGeneral(X + 1, Y, Z, (short)9, (byte)1);
		assertEquals(id("smoke"), serverTile.nameID);
		assertEquals(7, serverTile.interval);
		assertTrue(serverTile.size.isSame(16, 8, 16));
		assertTrue(serverTile.offset.isSame(0, 0, -3));
		// The client tile keeps its default -1, meaning no particle, because these packets reach
		// only the server.
		assertEquals(-1, clientTile.nameID);
	}

	@Test
	public void setsTheTarget() {
		// The position form of HandlePacket sets the target and marks the tile changed.
		serverTile.HandlePacket(3, 65, -2, (byte)0);
		assertTrue(serverTile.bPos.isSame(3, 65, -2));
		assertTrue(serverTile.gethasChanged());
	}

	@Test
	public void savesAndLoads() {
		serverTile.nameID = id("heart");
		serverTile.interval = 9;
		serverTile.size.set(4, 5, 6);
		serverTile.offset.set(-1, 2, 3);
		serverTile.bPos.set(7, 8, 9);
		serverTile.isOff = true;
		NBTTagCompound data = new NBTTagCompound();
		// Writes into data; a fresh tile then reads it back.
		serverTile.func_145841_b(data);
		TileParticleSpawner loaded = new TileParticleSpawner();
		loaded.func_145839_a(data);
		assertEquals(id("heart"), loaded.nameID);
		assertTrue(loaded.interval == 9 && loaded.size.isSame(4, 5, 6) && loaded.offset.isSame(-1, 2, 3) && loaded.bPos.isSame(7, 8, 9) && loaded.isOff);
		// An empty compound restores the default size of 16 on each axis instead of keeping 4, 5,
		// 6.
		loaded.func_145839_a(new NBTTagCompound());
		assertTrue(loaded.size.isSame(16, 16, 16));
	}

	@Test
	public void descriptionPacketUpdatesTheClient() {
		serverTile.HandlePacket(id("portal"), (byte)0);
		serverTile.HandlePacket(1, 2, 3, (byte)0);
		// Server changes reach the client only through this description packet, applied here by
		// hand.
		clientTile.onDataPacket(null, (S35PacketUpdateTileEntity)serverTile.func_145844_m());
		assertEquals(id("portal"), clientTile.nameID);
		assertTrue(clientTile.bPos.isSame(1, 2, 3));
	}

	@Test
	public void redstoneSwitchesTheSpawnerOffAndOn() {
		// Power on the block above makes the neighbour change turn the tile off and set metadata
		// 1; removing the power restores 0.
		server.setPower(X, Y + 1, Z, true);
		MCICraft.particleSpawner.func_149695_a(server, X, Y, Z, Blocks.field_150350_a);
		assertTrue(serverTile.isOff);
		assertEquals(1, server.func_72805_g(X, Y, Z));
		server.setPower(X, Y + 1, Z, false);
		MCICraft.particleSpawner.func_149695_a(server, X, Y, Z, Blocks.field_150350_a);
		assertFalse(serverTile.isOff);
		assertEquals(0, server.func_72805_g(X, Y, Z));
	}

	@Test
	public void openGUIShowsTheTileValues() {
		serverTile.bPos.set(5, 6, 7);
		ContainerBase serverGUI = open(serverTile, serverPlayer, 3);
		ContainerBase clientGUI = open(clientTile, clientPlayer, 3);
		// The first sync sends even without a change: index 0 carries the target x, which is 5.
		serverGUI.func_75142_b();
		assertEquals(Long.valueOf(5), clientGUI.guiInfo.get(0));
		clientGUI.guiInfo.clear();
		// Nothing has changed since the last send, so nothing arrives.
		serverGUI.func_75142_b();
		assertTrue(clientGUI.guiInfo.isEmpty());
		// A new interval marks the tile changed, and index 4 carries it to the client.
		serverTile.HandlePacket((short)6, (byte)1);
		serverGUI.func_75142_b();
		assertEquals(Long.valueOf(6), clientGUI.guiInfo.get(4));
		serverPlayer.field_70163_u = Y;
		// In reach at (0, 64, 0), out of reach at x 9.
		assertTrue(serverGUI.func_75145_c(serverPlayer));
		serverPlayer.field_70165_t = 9;
		assertFalse(serverGUI.func_75145_c(serverPlayer));
	}

	@Test
	public void sendMoleSendsSixteenOrZero() {
		// true arrives as particle 16 and false as 0.
		PacketMCI.sendMole(X, Y, Z, true);
		assertEquals(16, serverTile.nameID);
		PacketMCI.sendMole(X, Y, Z, false);
		assertEquals(0, serverTile.nameID);
	}

	@Test
	public void blockPosRoundTrip() {
		NBTTagCompound data = new NBTTagCompound();
		new BlockPos(1, -2, 3).writeToNBT(data, "p");
		BlockPos read = new BlockPos(data, "p");
		assertEquals("(1,-2,3)", read.toString());
		// An int array of the wrong length reads back as not set.
		data.func_74783_a("p", new int[] {4, 5});
		read.readFromNBT(data, "p");
		assertEquals("Not Set", read.toString());
	}

	@Test
	public void movingWorldShowsOnlyMovingTiles() {
		// Metadata 2 on the real spawner, which the view must hide.
		server.func_72921_c(X, Y, Z, 2, 0);
		server.func_147455_a(5, Y, 5, new TileMoving(MCICraft.particleSpawner, 3));
		MovingWorld view = new MovingWorld(server);
		// Block and metadata come from the moving tile at (5, Y, 5).
		assertSame(MCICraft.particleSpawner, view.func_147439_a(5, Y, 5));
		assertEquals(3, view.func_72805_g(5, Y, 5));
		// The real spawner at (X, Y, Z) is hidden, its metadata reads 0, and no tile is returned
		// for the moving one.
		assertTrue(view.func_147437_c(X, Y, Z) && view.func_72805_g(X, Y, Z) == 0 && view.func_147438_o(5, Y, 5) == null);
		assertTrue(view.isSideSolid(5, Y, 5, ForgeDirection.UP, false));
		// The empty spot above is not solid despite the default true, while (100, Y, 100) and x
		// 30000000 give the default.
		assertFalse(view.isSideSolid(5, Y + 1, 5, ForgeDirection.UP, true));
		assertTrue(view.isSideSolid(100, Y, 100, ForgeDirection.UP, true) && view.isSideSolid(30000000, Y, 0, ForgeDirection.UP, true));
		// These queries pass straight through to the backing world.
		assertTrue(view.func_72802_i(1, 2, 3, 4) == server.func_72802_i(1, 2, 3, 4) && view.func_72807_a(1, 2) == server.func_72807_a(1, 2) && view.func_72800_K() == 256);
	}

	@Test
	public void materialSolidIsSolidAndOpaque() {
		Material material = MCICraft.particleSpawner.func_149688_o();
		assertTrue(material instanceof MaterialSolid && material.func_76220_a() && material.func_76230_c() && material.func_76218_k());
	}

	@Test
	public void fuelSlotTakesFuelOnly() {
		// Registered under the mod and name that getTECapacitor looks up, so the slot accepts it.
		Item capacitor = GameRegistry.registerItem(new Item(), "capacitor", "ThermalExpansion");
		FuelSlot slot = new FuelSlot(null, 0, 0, 0);
		assertTrue(slot.func_75214_a(new ItemStack(Items.field_151044_h)) && slot.func_75214_a(new ItemStack(Items.field_151072_bj)) && slot.func_75214_a(new ItemStack(capacitor)));
		// Two vanilla items and the registered one are accepted; a third vanilla item is refused.
		assertFalse(slot.func_75214_a(new ItemStack(Items.field_151126_ay)));
	}

	@Test
	public void ownParticlesLiveWithoutWater() {
		EntityMCIBubbleFX bubble = new EntityMCIBubbleFX(client, 0, Y, 0, 0, 0, 0);
		EntityMCISuspendFX suspend = new EntityMCISuspendFX(client, 0, Y, 0, 0.1, 0, 0);
		for (int i = 0; i < 8; i++) {
			bubble.func_70071_h_();
			suspend.func_70071_h_();
		}
		// After 8 ticks both live, since their lifetimes start at 8 and 16 ticks; the suspend
		// particle moves 0.1 a tick without damping, so its x is 0.8.
		assertFalse(bubble.field_70128_L || suspend.field_70128_L);
		assertTrue(bubble.field_70163_u > Y && suspend.field_70165_t > 0.7);
		for (int i = 0; i < 100; i++) {
			bubble.func_70071_h_();
			suspend.func_70071_h_();
		}
		// 108 ticks exceed the longest lifetimes, 40 and 80.
		assertTrue(bubble.field_70128_L && suspend.field_70128_L);
		// The lava particle stays at the y it was made at.
		assertEquals(2, new EntityMCILavaFX(client, 1, 2, 3).field_70163_u, 0);
	}

	@Test
	public void particleWrapsRoundAndIntervalAndSizeClamp() {
		MCICraft.customParticles.add(new MCICustomParticle("sparkle"));
		int last = TileParticleSpawner.names.length;
		// With one custom particle, ids run from -1 (none) to last; -2 wraps to last and last + 1
		// wraps to -1.
		serverTile.HandlePacket((short)-2, (byte)0);
		assertEquals(last, serverTile.nameID);
		serverTile.HandlePacket((short)(last + 1), (byte)0);
		assertEquals(-1, serverTile.nameID);
		// Interval and size have a floor of 1: 0 becomes 1 and -5 becomes 1.
		serverTile.HandlePacket((short)0, (byte)1);
		assertEquals(1, serverTile.interval);
		serverTile.HandlePacket((short)-5, (byte)5);
		assertEquals(1, serverTile.size.z);
	}

	@Test
	public void unchangedValueOrUnknownExtraChangesNothing() {
		// Repeating the defaults (interval 4 and size x 16) and sending value 9 with selectors 2
		// and 9 neither change nor mark the tile.
		serverTile.HandlePacket((short)4, (byte)1);
		serverTile.HandlePacket((short)16, (byte)3);
		serverTile.HandlePacket((short)9, (byte)2);
		serverTile.HandlePacket((short)9, (byte)9);
		assertFalse(serverTile.gethasChanged());
		assertEquals(-1, serverTile.nameID);
		assertEquals(4, serverTile.interval);
	}

	@Test
	public void customParticleIsSavedByName() {
		MCICraft.customParticles.add(new MCICustomParticle("sparkle"));
		serverTile.nameID = TileParticleSpawner.names.length;
		NBTTagCompound data = new NBTTagCompound();
		serverTile.func_145841_b(data);
		// Inserting glow first moves sparkle to names.length + 1, yet the load still finds it by
		// its saved name.
		MCICraft.customParticles.add(0, new MCICustomParticle("glow"));
		clientTile.func_145839_a(data);
		assertEquals(TileParticleSpawner.names.length + 1, clientTile.nameID);
		// A name that matches no particle loads as -1.
		data.func_74778_a("pn", "unknown");
		clientTile.func_145839_a(data);
		assertEquals(-1, clientTile.nameID);
	}

	@Test
	public void noSpawnWhileOffWithoutTargetOrParticleOrBeforeTheInterval() {
		clientTile.nameID = id("flame");
		clientTile.interval = 5;
		// No target yet, so nothing spawns.
		assertEquals(0, spawned(1));
		clientTile.bPos.set(1, 1, 1);
		// With interval 5, the first spawn comes on the first tick after the target is set and the
		// next one 5 ticks later.
		assertEquals(1, spawned(1));
		assertEquals(0, spawned(4));
		assertEquals(1, spawned(1));
		// Off, or with no particle, nothing spawns.
		clientTile.isOff = true;
		assertEquals(0, spawned(10));
		clientTile.isOff = false;
		clientTile.nameID = -1;
		assertEquals(0, spawned(10));
	}

	@Test
	public void minimalParticleSettingLetsOnlyExplosionsThrough() {
		// With the particle setting at 2, only these three names still spawn; flame does not.
		Minecraft.func_71410_x().field_71474_y.field_74362_aa = 2;
		clientTile.bPos.set(1, 1, 1);
		clientTile.interval = 1;
		for (String name : new String[] {"hugeexplosion", "largeexplode", "fireworksSpark"}) {
			clientTile.nameID = id(name);
			assertEquals(name, 1, spawned(1));
		}
		clientTile.nameID = id("flame");
		assertEquals(0, spawned(5));
	}

	@Test
	public void guiPacketsReachTheOpenWindowOnly() {
		ContainerBase clientGUI = open(clientTile, clientPlayer, 2);
		// All three go to window 2, the client's open one, and land by index; 1L << 40 needs the
		// long path to arrive whole.
		PacketMCIGUI.sendInteger(clientGUI, serverPlayer, 0, 7);
		PacketMCIGUI.sendLong(clientGUI, serverPlayer, 1, 1L << 40);
		PacketMCIGUI.sendFloat(clientGUI, serverPlayer, 2, 0.5F);
		// A container with window id 5 does not match the client's open window 2, so index 3 never
		// lands.
		PacketMCIGUI.sendInteger(open(serverTile, serverPlayer, 5), serverPlayer, 3, 9);
		assertEquals(Long.valueOf(7), clientGUI.guiInfo.get(0));
		assertEquals(Long.valueOf(1L << 40), clientGUI.guiInfo.get(1));
		assertEquals(Float.valueOf(0.5F), clientGUI.guiInfoF.get(2));
		assertFalse(clientGUI.guiInfo.containsKey(3));
	}
}
