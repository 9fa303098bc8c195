// Stand-in for the host's class.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds only three of the elements of FML's Mod annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String modid();
	String name() default "";
	String version() default "";

	@Retention(RetentionPolicy.RUNTIME)
	public @interface EventHandler {
	}
}
