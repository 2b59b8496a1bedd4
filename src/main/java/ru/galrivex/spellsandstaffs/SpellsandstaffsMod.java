package ru.galrivex.spellsandstaffs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModBlocks;
import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModItems;
import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModMenus;
import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModParticleTypes;
import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModTabs;

/**
 * The mod's entry class: registers the registries on the mod bus and runs work queued for later
 * server ticks.
 */
@Mod("spellsandstaffs")
public class SpellsandstaffsMod {
	/**
	 * Each entry pairs an action with its remaining tick count, lowered in place through setValue.
	 * The concurrent queue lets work be added while tick iterates it without a
	 * ConcurrentModificationException.
	 */
	private static final Queue<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public SpellsandstaffsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SpellsandstaffsModBlocks.REGISTRY.register(bus);
		SpellsandstaffsModItems.REGISTRY.register(bus);
		SpellsandstaffsModTabs.REGISTRY.register(bus);
		SpellsandstaffsModParticleTypes.REGISTRY.register(bus);
		SpellsandstaffsModMenus.REGISTRY.register(bus);
		// Goes on the game bus so tick receives server tick events; the registries above belong on
		// the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs the action once that many server ticks have passed; 0 means the next tick. Work due on
	 * the same tick runs in the order it was queued.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// A count of 0 or less is due on the next END phase, because it is lowered before the
		// check.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Counting only the END phase lowers each entry once per server tick. For example, a count
		// of 2 reaches 0 and runs on the second tick.
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> due = new ArrayList<>();
			for (Iterator<AbstractMap.SimpleEntry<Runnable, Integer>> it = workQueue.iterator(); it.hasNext();) {
				AbstractMap.SimpleEntry<Runnable, Integer> work = it.next();
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0) {
					due.add(work.getKey());
					// Due entries leave the queue before any action runs, so a failing action
					// cannot leave them queued.
					it.remove();
				}
			}
			// Work queued by these actions waits for a later tick.
			due.forEach(Runnable::run);
		}
	}
}
