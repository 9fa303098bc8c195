/*
 * Runs a particle emitter for a tile that is configured through a GUI. It stores a target block, a
 * particle choice, a spawn interval, a spawn box size and a box offset, and on the client it
 * spawns one particle per interval inside that box. The particle choice is an index, nameID, into
 * the sorted built-in names followed by MCICraft.customParticles. It is saved and synced as a name
 * string and turned back into an index on load. GUI edits arrive through the two HandlePacket
 * methods, which store the value, save the tile and resync clients, while redstone power seen by
 * blockChange switches emission off.
 */
package eltato.mcicraft.core.blocks;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityAuraFX;
import net.minecraft.client.particle.EntityBreakingFX;
import net.minecraft.client.particle.EntityBubbleFX;
import net.minecraft.client.particle.EntityCloudFX;
import net.minecraft.client.particle.EntityCritFX;
import net.minecraft.client.particle.EntityDropParticleFX;
import net.minecraft.client.particle.EntityEnchantmentTableParticleFX;
import net.minecraft.client.particle.EntityExplodeFX;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.particle.EntityFireworkSparkFX;
import net.minecraft.client.particle.EntityFishWakeFX;
import net.minecraft.client.particle.EntityFlameFX;
import net.minecraft.client.particle.EntityFootStepFX;
import net.minecraft.client.particle.EntityHeartFX;
import net.minecraft.client.particle.EntityHugeExplodeFX;
import net.minecraft.client.particle.EntityLargeExplodeFX;
import net.minecraft.client.particle.EntityNoteFX;
import net.minecraft.client.particle.EntityPortalFX;
import net.minecraft.client.particle.EntityRainFX;
import net.minecraft.client.particle.EntityReddustFX;
import net.minecraft.client.particle.EntitySmokeFX;
import net.minecraft.client.particle.EntitySnowShovelFX;
import net.minecraft.client.particle.EntitySpellParticleFX;
import net.minecraft.client.particle.EntitySplashFX;
import net.minecraft.client.particle.EntitySuspendFX;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.client.effect.EntityMCIBubbleFX;
import eltato.mcicraft.core.client.effect.EntityMCICustomFX;
import eltato.mcicraft.core.client.effect.EntityMCILavaFX;
import eltato.mcicraft.core.client.effect.EntityMCISuspendFX;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.core.util.BlockPos;
import eltato.mcicraft.core.util.MCICustomParticle;

public class TileParticleSpawner extends TileBase implements ITileGUI {

	/**
	 * Set while the block is powered (see blockChange). It is saved to NBT, so clients learn of it
	 * through the description packet.
	 */
	public boolean isOff = false;
	/**
	 * Name of the chosen particle. update rewrites it from nameID before each spawn, and getFX
	 * picks the effect by this string.
	 */
	public String pName = "";
	/**
	 * Target block that the spawn box is centred on. While BlockPos.isNull reports it unset,
	 * update spawns nothing.
	 */
	public BlockPos bPos = new BlockPos();
	public Random rand = new Random();
	/**
	 * Index into the sorted names array, or names.length + i for custom particle i. -1 means none,
	 * and any value outside [0, names.length + customParticles.size()) spawns nothing.
	 */
	public int nameID = -1;
	/**
	 * Minimum number of world ticks between spawns. HandlePacket keeps it at 1 or more.
	 */
	public int interval = 4;
	/**
	 * World time of the last spawn. 0 means none yet, so the first eligible tick spawns at once.
	 */
	public long lastTime = 0;
	/**
	 * Edge lengths of the spawn box in sixteenths of a block. The default of 16 on each axis gives
	 * a one-block box.
	 */
	public BlockPos size = new BlockPos();
	/**
	 * Shift of the box centre, also in sixteenths of a block.
	 */
	public BlockPos offset = new BlockPos();

	/**
	 * Built-in particle names. Indices follow the order of the array after sorting, not the order
	 * written here.
	 */
	public static String names[] = {"hugeexplosion", "largeexplode", "fireworksSpark", "bubble", "bubble (no water)", "suspended", "suspended (no water)", "depthsuspend", "townaura", "crit", "magicCrit", "smoke", "mobSpell", "mobSpellAmbient", "spell", "instantSpell", "witchMagic", "note", "portal", "enchantmenttable", "explode", "flame", "lava", "footstep", "splash", "wake", "largesmoke", "cloud", "reddust", "snowballpoof", "dripWater", "dripLava", "snowshovel", "slime", "heart", "angryVillager", "happyVillager", "droplet"};

	public TileParticleSpawner() {
		size.x = 16;
		size.y = 16;
		size.z = 16;
		// Sorting in place fixes the order that every nameID refers to. Sorting an already sorted
		// array leaves it unchanged, so indices stay stable across constructions.
		Arrays.sort(names);
	}

	/**
	 * Restores settings from NBT and turns the saved particle name back into an index. It tries a
	 * built-in name first, then custom particle i at names.length + i. A name found in neither
	 * list leaves nameID at -1 from indexOf.
	 */
	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		isOff = data.func_74767_n("io");
		bPos.readFromNBT(data, "bp");
		interval = data.func_74762_e("i");
		size.readFromNBT(data, "s");
		// A size that reads back unset falls back to the one-block default.
		if (size.isNull()) {
			size.set(16, 16, 16);
		}
		offset.readFromNBT(data, "o");
		pName = data.func_74779_i("pn");
		if (pName == null) {
			pName = "";
			nameID = -1;
		} else {
			nameID = Arrays.asList(names).indexOf(pName);
			if (nameID < 0) {
				for (int i = 0; i < MCICraft.customParticles.size(); i++) {
					if (MCICraft.customParticles.get(i).name.equals(pName)) {
						nameID = names.length + i;
						// Returning here leaves the whole method, which is fine because the name
						// lookup is its last step.
						return;
					}
				}
			}
		}
	}

	/**
	 * Writes all settings. The particle is stored by name, and only when nameID is in range, so
	 * nothing selected means no "pn" entry is written.
	 */
	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74757_a("io", isOff);
		bPos.writeToNBT(data, "bp");
		data.func_74768_a("i", interval);
		size.writeToNBT(data, "s");
		offset.writeToNBT(data, "o");
		if (nameID > -1 && nameID < names.length + MCICraft.customParticles.size()) {
			if (nameID < names.length) {
				data.func_74778_a("pn", names[nameID]);
			} else {
				data.func_74778_a("pn", MCICraft.customParticles.get(nameID - names.length).name);
			}
		}
	}

	/**
	 * Client tick that spawns at most one particle once the guards pass. A custom particle is
	 * built here, a built-in one comes from getFX, and either goes to the client effect renderer.
	 */
	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// Only the client world spawns particles; the server copy just holds the settings.
		if (!field_145850_b.field_72995_K) {
			return;
		}

		if (bPos.isNull()) {
			return;
		}
		if (isOff) {
			return;
		}
		if (nameID < 0 || nameID >= (names.length + MCICraft.customParticles.size())) {
			return;
		}
		// Throttles by world time. With interval 4 and lastTime 100, time 103 gives 3 and skips,
		// while time 104 spawns. Because of Math.abs, a world time that moved back by at least
		// interval also allows a spawn.
		if (lastTime != 0 && Math.abs(field_145850_b.func_82737_E() - lastTime) < interval) {
			return;
		}
		lastTime = field_145850_b.func_82737_E();
		EntityFX fx = null;

		if (nameID >= names.length) {
			if (nameID < (names.length + MCICraft.customParticles.size())) {

				// Picks a random point in the box. With size.x 16 the width is 1, so x spans
				// bPos.x - 0.5 to bPos.x + 0.5, and the +0.5 shifts that onto the target block.
				// offset.x 8 moves the box half a block along x.
				double x = (size.x / 16.0);
				x = (bPos.x + (rand.nextDouble() * x) - (x / 2)) + (offset.x / 16.0) + 0.5;
				double y = (size.y / 16.0);
				y = (bPos.y + (rand.nextDouble() * y) - (y / 2)) + (offset.y / 16.0) + 0.5;
				double z = (size.z / 16.0);
				z = (bPos.z + (rand.nextDouble() * z) - (z / 2)) + (offset.z / 16.0) + 0.5;

				MCICustomParticle mcp = MCICraft.customParticles.get(nameID - names.length);
				fx = new EntityMCICustomFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D, mcp);
				// Keeps pName in step with the selected custom particle.
				pName = mcp.name;

			}
		} else {

			pName = names[nameID];
			fx = getFX();
		}
		// getFX yields null when the client particle setting suppresses the effect or no branch
		// matches the name.
		if (fx == null) {
			return;
		}
		Minecraft.func_71410_x().field_71452_i.func_78873_a(fx);
	}

	/**
	 * Builds the built-in particle named by pName at a random box point, computed as in update.
	 * The huge explosion, large explosion and firework spark are created before the
	 * particle-setting check, so they appear at any setting; every other name is subject to it.
	 * Branches that adjust the particle after creating it fall through to the final return, and a
	 * name with no branch returns null.
	 */
	private EntityFX getFX() {
		TextureManager renderEngine = Minecraft.func_71410_x().func_110434_K();
		EntityFX particle;
		double x = (size.x / 16.0);
		x = (bPos.x + (rand.nextDouble() * x) - (x / 2)) + (offset.x / 16.0) + 0.5;
		double y = (size.y / 16.0);
		y = (bPos.y + (rand.nextDouble() * y) - (y / 2)) + (offset.y / 16.0) + 0.5;
		double z = (size.z / 16.0);
		z = (bPos.z + (rand.nextDouble() * z) - (z / 2)) + (offset.z / 16.0) + 0.5;

		if (pName.equals("hugeexplosion")) {
			return new EntityHugeExplodeFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("largeexplode")) {
			return new EntityLargeExplodeFX(renderEngine, field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("fireworksSpark")) {
			return new EntityFireworkSparkFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D, Minecraft.func_71410_x().field_71452_i);
		}
		int particleSetting = Minecraft.func_71410_x().field_71474_y.field_74362_aa;

		// Honour the client's particle setting: none when minimal, a third skipped when decreased
		if (particleSetting != 0 && (particleSetting != 1 || field_145850_b.field_73012_v.nextInt(3) == 0)) {
			return null;
		}
		particle = null;

		if (pName.equals("bubble")) {
			return new EntityBubbleFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("bubble (no water)")) {
			return new EntityMCIBubbleFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("suspended")) {
			return new EntitySuspendFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("suspended (no water)")) {
			return new EntityMCISuspendFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("depthsuspend")) {
			return new EntityAuraFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("townaura")) {
			return new EntityAuraFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("crit")) {
			return new EntityCritFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("magicCrit")) {
			particle = new EntityCritFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
			particle.func_70538_b(particle.func_70534_d() * 0.3F, particle.func_70542_f() * 0.8F, particle.func_70535_g());
			particle.func_94053_h();
		} else if (pName.equals("smoke")) {
			return new EntitySmokeFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("mobSpell")) {
			particle = new EntitySpellParticleFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
			particle.func_70538_b(0.0F, 0.0F, 0.0F);
		} else if (pName.equals("mobSpellAmbient")) {
			particle = new EntitySpellParticleFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
			particle.func_82338_g(0.15F);
			particle.func_70538_b(0.0F, 0.0F, 0.0F);
		} else if (pName.equals("spell")) {
			return new EntitySpellParticleFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("instantSpell")) {
			particle = new EntitySpellParticleFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
			((EntitySpellParticleFX)particle).func_70589_b(144);
		} else if (pName.equals("witchMagic")) {
			particle = new EntitySpellParticleFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
			((EntitySpellParticleFX)particle).func_70589_b(144);
			float tint = (field_145850_b.field_73012_v.nextFloat() * 0.5F) + 0.35F;
			particle.func_70538_b(tint, 0.0F, tint);
		} else if (pName.equals("droplet")) {
			return new EntityRainFX(field_145850_b, x, y, z);
		} else if (pName.equals("note")) {
			return new EntityNoteFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("portal")) {
			return new EntityPortalFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("enchantmenttable")) {
			return new EntityEnchantmentTableParticleFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("explode")) {
			return new EntityExplodeFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("flame")) {
			return new EntityFlameFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("lava")) {
			return new EntityMCILavaFX(field_145850_b, x, y, z);
		} else if (pName.equals("footstep")) {
			return new EntityFootStepFX(renderEngine, field_145850_b, x, y, z);
		} else if (pName.equals("splash")) {
			return new EntitySplashFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("wake")) {
			return new EntityFishWakeFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("largesmoke")) {
			return new EntitySmokeFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D, 2.5F);
		} else if (pName.equals("cloud")) {
			return new EntityCloudFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("reddust")) {
			return new EntityReddustFX(field_145850_b, x, y, z, 0.0F, 0.0F, 0.0F);
		} else if (pName.equals("snowballpoof")) {
			return new EntityBreakingFX(field_145850_b, x, y, z, Items.field_151126_ay);
		} else if (pName.equals("dripWater")) {
			return new EntityDropParticleFX(field_145850_b, x, y, z, Material.field_151586_h);
		} else if (pName.equals("dripLava")) {
			return new EntityDropParticleFX(field_145850_b, x, y, z, Material.field_151587_i);
		} else if (pName.equals("snowshovel")) {
			return new EntitySnowShovelFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("slime")) {
			return new EntityBreakingFX(field_145850_b, x, y, z, Items.field_151123_aH);
		} else if (pName.equals("heart")) {
			return new EntityHeartFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
		} else if (pName.equals("angryVillager")) {
			// This effect is raised half a block above the chosen point.
			particle = new EntityHeartFX(field_145850_b, x, y + 0.5D, z, 0.0D, 0.0D, 0.0D);
			particle.func_70536_a(81);
			particle.func_70538_b(1.0F, 1.0F, 1.0F);
		} else if (pName.equals("happyVillager")) {
			particle = new EntityAuraFX(field_145850_b, x, y, z, 0.0D, 0.0D, 0.0D);
			particle.func_70536_a(82);
			particle.func_70538_b(1.0F, 1.0F, 1.0F);
		}
		return particle;
	}

	/**
	 * Description packet that carries the full NBT written by func_145841_b. A client rebuilds its
	 * copy through the same func_145839_a path, which resolves the particle name against that
	 * client's own lists.
	 */
	public Packet func_145844_m() {
		NBTTagCompound tagCompound = new NBTTagCompound();
		func_145841_b(tagCompound);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tagCompound);
	}

	public void onDataPacket(NetworkManager networkManager, S35PacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * Pushes the settings to the GUI container as eleven numbered ints: 0-2 target, 3 particle
	 * index, 4 interval, 5-7 size, 8-10 offset. These slot numbers differ from the codes
	 * HandlePacket accepts.
	 */
	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) {
		MCICraft.sendInttoGUI(0, container, player, bPos.x);
		MCICraft.sendInttoGUI(1, container, player, bPos.y);
		MCICraft.sendInttoGUI(2, container, player, bPos.z);
		MCICraft.sendInttoGUI(3, container, player, nameID);
		MCICraft.sendInttoGUI(4, container, player, interval);
		MCICraft.sendInttoGUI(5, container, player, size.x);
		MCICraft.sendInttoGUI(6, container, player, size.y);
		MCICraft.sendInttoGUI(7, container, player, size.z);
		MCICraft.sendInttoGUI(8, container, player, offset.x);
		MCICraft.sendInttoGUI(9, container, player, offset.y);
		MCICraft.sendInttoGUI(10, container, player, offset.z);
	}

	@Override
	public boolean hasChanged() {
		return gethasChanged();
	}

	/**
	 * Applies one GUI edit chosen by extra: 0 sets the particle index, 1 the interval, 3-5 size x,
	 * y, z and 6-8 offset x, y, z. Any other code, 2 included, is ignored. An unchanged value
	 * returns before anything is marked, so only real edits cause a save and a resync.
	 */
	public void HandlePacket(short value, byte extra) {
		switch (extra) {
			case 0:
				// The particle index wraps around. With the 38 built-ins and 2 custom particles,
				// -2 becomes 39 and 40 becomes -1, so stepping past either end passes through the
				// "none" slot.
				if (value < -1) {
					value = (short)((names.length + MCICraft.customParticles.size()) - 1);
				}
				if (value >= (names.length + MCICraft.customParticles.size())) {
					value = -1;
				}
				if (nameID == value) {
					return;
				}
				nameID = value;
				break;

			case 1:
				// Interval and every size axis are kept at 1 or more; offsets may be any value,
				// negative included.
				if (value < 1) {
					value = 1;
				}
				if (interval == value) {
					return;
				}
				interval = value;
				break;
			case 3:
				if (value < 1) {
					value = 1;
				}
				if (value == size.x) {
					return;
				}
				size.x = value;
				break;
			case 4:
				if (value < 1) {
					value = 1;
				}
				if (value == size.y) {
					return;
				}
				size.y = value;
				break;
			case 5:
				if (value < 1) {
					value = 1;
				}
				if (value == size.z) {
					return;
				}
				size.z = value;
				break;
			case 6:
				if (value == offset.x) {
					return;
				}
				offset.x = value;
				break;
			case 7:
				if (value == offset.y) {
					return;
				}
				offset.y = value;
				break;
			case 8:
				if (value == offset.z) {
					return;
				}
				offset.z = value;
				break;
			default:
				return;
		}
		// Marks the tile for saving and flags the block for update, so the new state reaches
		// clients in a fresh description packet.
		func_70296_d();
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * Sets the target block and ignores extra. It uses the same early return on an unchanged value
	 * and the same save and resync as the other HandlePacket.
	 */
	public void HandlePacket(int tx, int ty, int tz, byte extra) {
		if (bPos.isSame(tx, ty, tz)) {
			return;
		}
		bPos.set(tx, ty, tz);
		func_70296_d();
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * True when any of the six neighbours reports power on the side index passed for it. The
	 * checks stop at the first neighbour that does.
	 */
	private boolean isIndirectlyPowered() {
		return field_145850_b.func_94574_k(field_145851_c, field_145848_d - 1, field_145849_e, 0) || field_145850_b.func_94574_k(field_145851_c, field_145848_d + 1, field_145849_e, 1) || field_145850_b.func_94574_k(field_145851_c, field_145848_d, field_145849_e - 1, 2) || field_145850_b.func_94574_k(field_145851_c, field_145848_d, field_145849_e + 1, 3) || field_145850_b.func_94574_k(field_145851_c + 1, field_145848_d, field_145849_e, 5) || field_145850_b.func_94574_k(field_145851_c - 1, field_145848_d, field_145849_e, 4);
	}

	/**
	 * Syncs the stored power state with the neighbours. Bit 0 of the metadata holds the last power
	 * state seen, and if it already matches nothing happens. Otherwise bit 0 is flipped, bits 1-3
	 * are kept and isOff follows the new bit. For example, meta 4 with power becomes 5 with isOff
	 * true, and meta 5 without power becomes 4 with isOff false.
	 */
	public void blockChange() {
		int meta = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		if (((meta & 0x1) != 0) == isIndirectlyPowered()) {
			return;
		}
		field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, (meta & 0xE) + (((meta & 0x1) == 0) ? 0x1 : 0), 1);
		// Reads the old bit, which is the inverse of the new one, so isOff ends up true exactly
		// when the block is powered.
		isOff = ((meta & 1) == 0);
		func_70296_d();
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
}
