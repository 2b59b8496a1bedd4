package ru.galrivex.spellsandstaffs.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModMenus;
import ru.galrivex.spellsandstaffs.procedures.StaffEditorUpdateSpellProcedure;

/**
 * Slot 0 holds the staff and slots 1 to 8 its spell items.
 */
public class StaffEditorGuiMenu extends SlotMapMenu {
	public StaffEditorGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SpellsandstaffsModMenus.STAFF_EDITOR_GUI.get(), id, 9);
		// Nine slots in one row at y 20, from x 8 to 152 in steps of 18.
		for (int i = 0; i < 9; i++)
			customSlots.put(i, this.m_38897_(new Slot(internal, i, 8 + i * 18, 20)));
		addPlayerSlots(inv);
	}

	/**
	 * Button 0 packs the spell items into the staff, button 1 unpacks the staff into spell items.
	 */
	@Override
	public boolean m_6366_(Player player, int id) {
		if (id == 0)
			StaffEditorUpdateSpellProcedure.execute(player);
		else if (id == 1)
			StaffEditorUpdateSpellProcedure.readstaff(player);
		// Any id other than 0 or 1 does nothing and returns false.
		return id == 0 || id == 1;
	}
}
