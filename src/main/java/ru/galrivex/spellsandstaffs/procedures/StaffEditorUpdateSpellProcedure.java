/*
 * Moves spells between a staff and spell items in an open menu whose slot 0 holds the staff and
 * whose later slots hold spell items. execute gathers every SPELL item in slots 1 to max_spells
 * into the staff's "spells" string as name:level entries, empties those slots, and sets editlock
 * until a task queued one tick later clears it. readstaff does the reverse: it turns each entry
 * back into a spell item with a lore line and then clears the string. Both need the menu to expose
 * its slots through a Supplier that returns a Map.
 */
package ru.galrivex.spellsandstaffs.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import ru.galrivex.spellsandstaffs.SpellsandstaffsMod;
import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModItems;

public class StaffEditorUpdateSpellProcedure {

	public static void readstaff(Entity entity) {
		ItemStack staff = entity instanceof Player player
				&& player.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map slots
						? ((Slot) slots.get(0)).m_7993_()
						: ItemStack.f_41583_;
		String spellsStr = staff.m_41784_().m_128461_("spells");
		String[] spells = spellsStr.split(",");

		if (entity instanceof Player player
				&& player.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map slots) {
			ItemStack spellItem;
			ListTag loreTag = new ListTag();
			int i = 0;
			for (String spell : spells) {
				String[] parts = spell.split(":");
				// i is advanced before the format check, so entry n always goes to slot n and a
				// malformed entry leaves its slot untouched; "ray:1,,fire:2" fills slots 1 and 3.
				++i;
				if (parts.length != 2) {
					continue;
				}
				spellItem = new ItemStack(SpellsandstaffsModItems.SPELL.get()).m_41777_();
				spellItem.m_41784_().m_128359_("spell", parts[0].trim());
				// The level is stored as a string tag, which is how execute reads it back with
				// m_128461_.
				spellItem.m_41784_().m_128359_("level", parts[1].trim());
				loreTag = new ListTag();
				loreTag.add(StringTag.m_129297_(
						Component.Serializer.m_130703_(Component.m_237113_("Spell: " + parts[0].trim() + " (" + parts[1].trim() + "l)")
								.m_130940_(ChatFormatting.GRAY))));
				CompoundTag displayTag = spellItem.m_41698_("display");
				displayTag.m_128365_("Lore", loreTag);

				((Slot) slots.get(i)).m_5852_(spellItem);
				player.f_36096_.m_38946_();
			}
			// The string is cleared only after every item is placed, which leaves each spell held
			// by its item alone.
			staff.m_41784_().m_128359_("spells", "");
		}
	}

	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		if (entity.m_9236_().m_5776_()) {
			return;
		}
		ItemStack staff = entity instanceof Player player
				&& player.f_36096_ instanceof Supplier supplier
				&& supplier.get() instanceof Map slots
						? ((Slot) slots.get(0)).m_7993_()
						: ItemStack.f_41583_;
		// While editlock is set this call does nothing; readStaff in RunSpellsProcedure also sets
		// it back to false.
		if (staff.m_41784_().m_128471_("editlock")) {
			return;
		}

		String spells = "";
		// Slots are read from 1 up to max_spells inclusive, so with max_spells 3 and spells in
		// slots 1 and 3 both are collected in slot order.
		for (int i = 1; i <= staff.m_41784_().m_128451_("max_spells"); i++) {
			ItemStack spell = entity instanceof Player player
					&& player.f_36096_ instanceof Supplier supplier
					&& supplier.get() instanceof Map slots
							? ((Slot) slots.get(i)).m_7993_()
							: ItemStack.f_41583_;

			if (spell.m_41720_() == SpellsandstaffsModItems.SPELL.get()) {
				// Every entry ends with a comma, and split drops the trailing empty piece when the
				// string is read back.
				spells += spell.m_41784_().m_128461_("spell") + ":" + spell.m_41784_().m_128461_("level") + ",";
				if (entity instanceof Player player
						&& player.f_36096_ instanceof Supplier supplier
						&& supplier.get() instanceof Map slots) {
					ItemStack air = new ItemStack(Blocks.f_50016_).m_41777_();

					((Slot) slots.get(i)).m_5852_(air);
					player.f_36096_.m_38946_();
				}
			}
		}
		// Any string already on the staff is overwritten, not appended to.
		staff.m_41784_().m_128359_("spells", spells);
		staff.m_41784_().m_128379_("editlock", true);
		SpellsandstaffsMod.queueServerWork(1, () -> {
			staff.m_41784_().m_128379_("editlock", false);

		});
	}
}
