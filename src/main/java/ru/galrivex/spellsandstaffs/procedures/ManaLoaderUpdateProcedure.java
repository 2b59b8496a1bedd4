/*
 * Charges a staff in an open menu. Slot 0 holds the staff, slot 1 the charging items and slot 2
 * the output. When slot 1 holds Items.f_151049_ and slot 2 is empty, each item adds 100 mana,
 * capped at max_mana. The staff's "display" Lore is then rewritten with the mana and max_spells
 * values. Next, the staff is set into slot 2, slot 1 keeps only the unused items, and slot 0 gets
 * a new Blocks.f_50016_ stack. Finally m_38946_ is called on the menu.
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import ru.galrivex.spellsandstaffs.SpellsandstaffsMod;

public class ManaLoaderUpdateProcedure {
    public static void execute(Entity entity) {
        // All work runs as queued work with delay 1, not on the calling path. The null check on
        // entity happens inside it.
        SpellsandstaffsMod.queueServerWork(1, () -> {
            if (entity == null)
				return;
			
			// Reads a slot of the open menu; if the menu exposes no slot map, this yields the empty
			// stack.
			var slotReader = new Object() {
                public ItemStack getItemStack(int slotId) {
                    // Only a menu whose f_36096_ is a Supplier returning a Map keyed by slot id is
                    // read. Any other case yields ItemStack.f_41583_.
                    if (entity instanceof Player player && player.f_36096_ instanceof Supplier supplier
                            && supplier.get() instanceof Map slots) {
                        return ((Slot) slots.get(slotId)).m_7993_();
                    }
                    return ItemStack.f_41583_;
                }
            };
			// Slot 0 holds the staff.
			ItemStack staff = slotReader.getItemStack(0);
			// A staff whose m_41783_ is null or has no max_mana key is left alone, and nothing
			// changes.
			if ((staff != null && staff.m_41783_() != null && staff.m_41783_().m_128441_("max_mana"))) {

				ItemStack manaStack = slotReader.getItemStack(1);
				ItemStack output = slotReader.getItemStack(2);
				int maxMana = staff.m_41784_().m_128451_("max_mana");
				// The charged staff goes to slot 2 only while it is empty, so an earlier staff there is kept.
				if (manaStack.m_41720_() == Items.f_151049_ && output.m_41619_()) {
					int oldMana = staff.m_41784_().m_128451_("mana");
					// Each item is worth 100. Mana 250 with 3 items gives 550; with max_mana 500
					// this is capped to 500, and the capped value also goes into the lore line.
					int mana = oldMana + manaStack.m_41613_() * 100;
					if (mana >= maxMana){
                        staff.m_41784_().m_128405_("mana" , maxMana);
                        mana = maxMana;
                    } else {
                        staff.m_41784_().m_128405_("mana" , mana);
                    }
                     
					
					ListTag loreTag = new ListTag();
					loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component
							.m_237113_("Mana: " + mana + "/" + staff.m_41784_().m_128451_("max_mana")).m_130940_(ChatFormatting.GRAY))));
					loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(
							Component.m_237113_("Spells: " + staff.m_41784_().m_128451_("max_spells")).m_130940_(ChatFormatting.GRAY))));
					
					CompoundTag displayTag = staff.m_41698_("display");
					
					displayTag.m_128365_("Lore", loreTag);
					
					// Slots are written only if the menu still exposes a slot map. Items taken
					// equal the mana actually added divided by 100, rounded up. From 450 of 500
					// with 3 items, 50 is added and 1 item is taken, leaving 2. A staff already
					// above max_mana takes none, since the gain is clamped at 0.
					if (entity instanceof Player player) {
						if (player.f_36096_ instanceof Supplier supplier) {
							if (supplier.get() instanceof Map<?, ?> slots) {
								System.out.println(staff);
								((Slot) slots.get(2)).m_5852_(staff);
								// Списываем только осколки, ушедшие на пополнение маны
								manaStack.m_41764_(manaStack.m_41613_() - (int) Math.ceil(Math.max(0, mana - oldMana) / 100.0));
								((Slot) slots.get(1)).m_5852_(manaStack);
								((Slot) slots.get(0)).m_5852_((new ItemStack(Blocks.f_50016_)).m_41777_());
								// Called only after all three slots are set.
								player.f_36096_.m_38946_();
							}
						}
					}
				}
			}
        });
    }

}
