/*
 * A custom particle known by its name; saved choices refer to it by this name.
 */
package eltato.mcicraft.core.util;

public class MCICustomParticle {
	public String name;

	public MCICustomParticle(String name) {
		this.name = name;
	}
}
