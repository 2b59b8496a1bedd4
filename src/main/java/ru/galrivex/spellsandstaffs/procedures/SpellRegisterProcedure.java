/*
 * Holds a name-keyed table of spell instances that runSpells looks up by the text before the colon
 * in each staff entry. The static block fills it when the class loads, and registering an existing
 * name replaces the earlier instance.
 */
package ru.galrivex.spellsandstaffs.procedures;

import java.util.HashMap;
import java.util.Map;

public class SpellRegisterProcedure {

	public static final Map<String, SpellType> SPELLS = new HashMap<>();

	public static void register(SpellType spell, String name) {
		SPELLS.put(name, spell);
	}

	static {
		register(new RaySpellProcedure(), "ray");
		register(new FireSpellProcedure(), "fire");
		register(new IceSpellProcedure(), "ice");
		register(new QuakeSpellProcedure(), "quake");
		register(new WindSpellProcedure(), "wind");
		register(new TeleportSpellProcedure(), "teleport");
		register(new ExplosionSpellProcedure(), "explosion");
		register(new ShieldSpellProcedure(), "shield");
		register(new LightningSpellProcedure(), "lightning");
		register(new PoisonCloudSpellProcedure(), "poisoncloud");
		register(new WaitSpellProcedure(), "wait");
	}
}
