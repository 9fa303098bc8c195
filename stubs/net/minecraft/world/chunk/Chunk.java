// Stand-in for the host's class.
package net.minecraft.world.chunk;

public class Chunk {
	private boolean empty;

	public Chunk(boolean empty) {
		this.empty = empty;
	}

	public boolean func_76621_g() {
		return empty;
	}
}
