// Stand-in for the host's class.
package net.minecraft.item;

public class Item {
}
