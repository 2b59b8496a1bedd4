/*
 * Reads a staff's spell list from its tag and plays it back on the server as a timed chain.
 * readStaff splits the comma-separated "spells" string into name:level entries and shuffles them
 * when chaotic. runSpells looks each name up in SpellRegisterProcedure.SPELLS and queues every
 * valid entry at a growing tick delay, passing the position each spell returns on to the next one.
 * Mana is checked and spent as each queued spell runs, and a final queued task writes the
 * remaining mana and a lore line back to the stack.
 */
package ru.galrivex.spellsandstaffs.procedures;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import ru.galrivex.spellsandstaffs.SpellsandstaffsMod;

public class RunSpellsProcedure {

	/**
	 * The position the last spell to run left, of whichever cast ran it; each cast chains its own
	 * spells through a position of its own.
	 */
	public static Vec3 position;

	public static Vec3 getHeadPosition(Player player) {
		return new Vec3(player.m_20185_(), player.m_20188_(), player.m_20189_());
	}

	/**
	 * Reading also sets "editlock" to false on the stack. Arrays.asList wraps the split array, so
	 * the shuffle reorders it in place.
	 */
	public static String[] readStaff(ItemStack stack, Boolean chaotic) {
		String spellsStr = stack.m_41784_().m_128461_("spells");
		stack.m_41784_().m_128379_("editlock", false);
		String[] spells = spellsStr.split(",");
		String[] resspells;
		if (chaotic) {
			List<String> list = Arrays.asList(spells);
			Collections.shuffle(list);
			resspells = list.toArray(new String[0]);
		} else {
			resspells = spells;
		}
		return resspells;
	}

	public static void runSpells(String[] spells, LevelAccessor world, Entity entity, ItemStack stack, Boolean chaotic) {

		Player player = (Player) entity;
		if (player.m_9236_().m_5776_()) {
			return;
		}
		if (player.m_36335_().m_41519_(stack.m_41720_())) {
			return;
		}

		position = getHeadPosition(player);
		// Each cast keeps its own chain position, so casts that overlap in time don't move each
		// other's spells.
		Vec3[] castPosition = { position };
		// Single-element arrays let the queued lambdas read and update this cast's mana and
		// position, because lambdas can only capture effectively final locals.
		int mana[] = { stack.m_41784_().m_128451_("mana") };
		// The delay starts at 1 and grows by each spell's getDelay. Ray (1) followed by shield
		// (10) run at ticks 2 and 12, and the final bookkeeping is also queued at 12.
		int delay = 1;
		for (String spell : spells) {
			String[] parts = spell.split(":");
			if (parts.length != 2) {
				continue;
			}
			String name = parts[0].trim();
			SpellType spellType = SpellRegisterProcedure.SPELLS.get(name);
			if (spellType == null) {
				continue;
			}
			int level = parseLevel(parts[1]);
			if (level < 0) {
				continue;
			}
			int spellDelay = spellType.getDelay(level);
			// A negative delay drops the spell from the chain, and zero queues it on the same tick
			// as the spell before it.
			if (spellDelay > -1) {
				delay += spellDelay;
				SpellsandstaffsMod.queueServerWork(delay, () -> {
					// The cost is mana times level, computed as a long so large levels cannot
					// overflow. Quake at level 2 costs 60 and is skipped if less remains at that
					// moment, while cheaper spells after it can still run.
					long manaCost = (long) spellType.getMana() * level;
					if (manaCost <= mana[0]) {
						position = castPosition[0] = spellType.execute(level, castPosition[0], world, player);
						mana[0] -= (int) manaCost;
					}
				});
			}
		}
		// The chain's total delay plus 20 is passed to m_41524_ for the staff's item; while it
		// lasts, the m_41519_ check above makes runSpells return early.
		player.m_36335_().m_41524_(stack.m_41720_(), delay + 20);
		SpellsandstaffsMod.queueServerWork(delay, () -> {
			stack.m_41784_().m_128405_("mana", mana[0]);
			ListTag loreTag = new ListTag();
			loreTag.add(
					StringTag.m_129297_(
							Component.Serializer.m_130703_(Component.m_237113_("Mana: " + mana[0] + "/" + stack.m_41784_().m_128451_("max_mana"))
									.m_130940_(ChatFormatting.GRAY))));
			CompoundTag displayTag = stack.m_41698_("display");
			displayTag.m_128365_("Lore", loreTag);
		});

	}

	/**
	 * Returns -1 for text that is not an integer, and runSpells skips that like any negative
	 * level.
	 */
	private static int parseLevel(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
