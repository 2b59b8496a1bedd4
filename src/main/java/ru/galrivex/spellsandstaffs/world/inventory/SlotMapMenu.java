package ru.galrivex.spellsandstaffs.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * A menu whose own slots live in a container of its own, numbered from 0 in the map that the
 * procedures read through get(). The player's inventory is shown below them, and closing the menu
 * hands their items back.
 */
public abstract class SlotMapMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Keys are container indices. These equal menu indices only because the own slots are added
	 * before the player's.
	 */
	protected final Map<Integer, Slot> customSlots = new HashMap<>();
	protected final Container internal;

	protected SlotMapMenu(MenuType<?> type, int id, int size) {
		super(type, id);
		// A new container per menu, so items stay only while that menu is open.
		internal = new SimpleContainer(size);
	}

	/**
	 * The player's 27 inventory slots and 9 hotbar slots, added after the menu's own.
	 */
	protected void addPlayerSlots(Inventory inv) {
		// (i + 9) % 36 draws inventory slots 9 to 35 as the three upper rows. Slots 0 to 8 go on
		// the row at y 142; for example, i = 27 shows slot 0.
		for (int i = 0; i < 36; i++)
			this.m_38897_(new Slot(inv, (i + 9) % 36, 8 + (i % 9) * 18, i < 27 ? 84 + (i / 9) * 18 : 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Shift-click moves nothing; items are placed by hand.
	 */
	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		// This runs after the base close handling, with the menu's own container.
		this.m_150411_(player, internal);
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
