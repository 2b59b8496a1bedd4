// Stand-in for Forge 47 (the host loader): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** An object's @SubscribeEvent instance methods, or a Class's static ones. */
	void register(Object target);

	boolean post(Event event);
}
