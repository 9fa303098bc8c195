// Stand-in for the host's class.
package net.minecraft.client.settings;

public class GameSettings {
	public int field_74362_aa;
}
