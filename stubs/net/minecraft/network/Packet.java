// Stand-in for the host's class.
package net.minecraft.network;

public abstract class Packet {
}
