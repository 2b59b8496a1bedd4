package ru.galrivex.spellsandstaffs.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModMenus;
import ru.galrivex.spellsandstaffs.procedures.ManaLoaderUpdateProcedure;

/**
 * Slot 0 holds the staff, slot 1 the amethyst shards and slot 2 the charged staff. A change in
 * slot 0 or 1 on the server asks the procedure to charge the staff.
 */
public class ManaLoaderGuiMenu extends SlotMapMenu {
	public ManaLoaderGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SpellsandstaffsModMenus.MANA_LOADER_GUI.get(), id, 3);
		// The player is captured so the slot callbacks can hand it to the procedure.
		Player entity = inv.f_35978_;
		// Slots 0 and 1 sit at x 26 and 62, with y 35 for both.
		for (int i = 0; i < 2; i++)
			customSlots.put(i, this.m_38897_(new Slot(internal, i, 26 + i * 36, 35) {
				@Override
				public void m_6654_() {
					super.m_6654_();
					// Client-side changes are ignored, so charging happens once, on the server.
					if (!entity.m_9236_().m_5776_())
						ManaLoaderUpdateProcedure.execute(entity);
				}
			}));
		// Only the procedure puts the charged staff here.
		customSlots.put(2, this.m_38897_(new Slot(internal, 2, 134, 35) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		// Player slots come after the three own slots, from menu index 3.
		addPlayerSlots(inv);
	}
}
