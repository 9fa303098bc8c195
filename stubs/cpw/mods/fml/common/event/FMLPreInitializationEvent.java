// Stand-in for the host's class.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
