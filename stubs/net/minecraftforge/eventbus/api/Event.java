// Stand-in for Forge 47 (the host loader): an event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
