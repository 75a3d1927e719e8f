// Stand-in of FML's FMLInitializationEvent: handed to a mod's @Mod.EventHandler when the game loads it.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
