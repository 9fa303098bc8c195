// The host's part in a try of the mod, not the mod: loads MCICraft as FML would, runs a server and a client world, relays what the host relays.
package example;

import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.core.blocks.TileParticleSpawner;
import eltato.mcicraft.core.packets.PacketMCI;

public class RunSpawner {
	public static void main(String[] args) {
		args = Arrays.copyOf(args, 5);
		String name = args[0] == null ? "flame" : args[0];
		short interval = Short.parseShort(args[1] == null ? "4" : args[1]);
		System.out.println("FML calls MCICraft's pre-init");
		new MCICraft().preInit(new FMLPreInitializationEvent());
		World server = new World(false), client = new World(true);
		EntityPlayerMP serverPlayer = SimpleNetworkWrapper.connected = new EntityPlayerMP(server);
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g = new EntityPlayer(client);
		TileParticleSpawner serverTile = place(server), clientTile = place(client);

		short particle = (short)Arrays.asList(TileParticleSpawner.names).indexOf(name);
		if (particle < 0) {
			System.out.println("unknown particle '" + name + "': going on with none");
		}
		System.out.println("client sends PacketMCI: particle " + particle + ", interval " + interval + ", size 8, offset y 4");
		PacketMCI.sendGeneral(0, 64, 0, particle, (byte)0);
		PacketMCI.sendGeneral(0, 64, 0, interval, (byte)1);
		for (byte axis = 3; axis <= 5; axis++) {
			PacketMCI.sendGeneral(0, 64, 0, (short)8, axis);
		}
		PacketMCI.sendGeneral(0, 64, 0, (short)4, (byte)7);
		serverTile.HandlePacket(parse(args[2], 2), parse(args[3], 64), parse(args[4], 0), (byte)0);
		relay(serverTile, clientTile);

		ContainerBase serverGUI = new ContainerBase(serverTile, serverPlayer);
		ContainerBase clientGUI = new ContainerBase(clientTile, clientPlayer);
		serverGUI.field_75152_c = clientGUI.field_75152_c = 1;
		serverPlayer.field_71070_bA = serverGUI;
		clientPlayer.field_71070_bA = clientGUI;
		// Called once here, while the game's server calls it on the open container every tick.
		serverGUI.func_75142_b();
		System.out.println("GUI values the client received (index=value): " + clientGUI.guiInfo);

		// Only the client world ticks here, while the game ticks the server world as well.
		tick(client);
		System.out.println("redstone power from below, the block hears the neighbour change");
		server.setPower(0, 63, 0, true);
		// Called by hand here, while the game calls it when a neighbour changes.
		MCICraft.particleSpawner.func_149695_a(server, 0, 64, 0, Blocks.field_150350_a);
		relay(serverTile, clientTile);
		tick(client);

		NBTTagCompound data = new NBTTagCompound();
		serverTile.func_145841_b(data);
		TileParticleSpawner loaded = new TileParticleSpawner();
		loaded.func_145839_a(data);
		System.out.println("saved and loaded: particle '" + loaded.pName + "', interval " + loaded.interval + ", size " + loaded.size + ", offset " + loaded.offset + ", target " + loaded.bPos);
	}

	private static int parse(String arg, int missing) {
		return arg == null ? missing : Integer.parseInt(arg);
	}

	private static TileParticleSpawner place(World world) {
		world.func_147465_d(0, 64, 0, MCICraft.particleSpawner, 0, 3);
		System.out.println("spawner placed at (0,64,0), remote world " + world.field_72995_K);
		return (TileParticleSpawner)world.func_147438_o(0, 64, 0);
	}

	/** The description packet, as the host sends it after func_147471_g. */
	private static void relay(TileParticleSpawner from, TileParticleSpawner to) {
		to.onDataPacket(null, (S35PacketUpdateTileEntity)from.func_145844_m());
	}

	private static void tick(World world) {
		List<EntityFX> particles = Minecraft.func_71410_x().field_71452_i.particles;
		int before = particles.size();
		for (int i = 0; i < 12; i++) {
			world.func_72835_b();
		}
		for (EntityFX fx : particles.subList(before, particles.size())) {
			System.out.printf("  %s at (%.2f, %.2f, %.2f)%n", fx.getClass().getSimpleName(), fx.field_70165_t, fx.field_70163_u, fx.field_70161_v);
		}
		System.out.println("12 client ticks: " + (particles.size() - before) + " particles spawned");
	}
}
