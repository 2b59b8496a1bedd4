/*
 * Checks the creative tab's exact order: four plain entries, then five staffs, then 45 spell
 * items. Each entry is reduced to its item id without the mod namespace, and a staff, which is
 * recognised by a mana tag, also shows mana/max_mana/max_spells.
 */
package ru.galrivex.spellsandstaffs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModTabs;

class TabTest {
	@Test
	void tabListsItsItemsThenStaffsThenSpells() {
		Game.tick(new ServerLevel(), 0); // touching Game loads the mod
		List<String> seen = new ArrayList<>();
		for (ItemStack stack : SpellsandstaffsModTabs.CREATIVE_TAB.get().displayItems) {
			CompoundTag tag = stack.m_41783_();
			// A stack with no tag, or no mana key, gets only its id, so every spell entry reads
			// just spell whatever its tags hold.
			seen.add(stack.m_41720_().toString().replace("spellsandstaffs:", "") + (tag != null && tag.m_128441_("mana")
					? " " + tag.m_128451_("mana") + "/" + tag.m_128451_("max_mana") + "/" + tag.m_128451_("max_spells") : ""));
		}
		List<String> expected = new ArrayList<>(List.of("staff_editor", "enchanted_amethyst", "crystal_amethyst", "mana_loader",
				"amethyst_staff 200/200/2", "simple_staff 500/500/4", "chaotic_staff 1000/1000/8", "quartz_staff 1000/1000/6",
				"netherite_staff 5000/5000/8"));
		expected.addAll(Collections.nCopies(45, "spell"));
		assertEquals(expected, seen);
	}
}
