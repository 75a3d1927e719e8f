// Stand-in of FML's Event: the base of every event posted on an EventBus.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
