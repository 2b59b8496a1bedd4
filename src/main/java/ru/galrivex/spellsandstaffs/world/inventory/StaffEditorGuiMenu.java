package ru.galrivex.spellsandstaffs.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModMenus;
import ru.galrivex.spellsandstaffs.procedures.StaffEditorUpdateSpellProcedure;

/**
 * Slot 0 holds the staff and slots 1 to 8 its spell items; the procedures read them through
 * get(). The slots live in the menu's own container, so closing hands their items back.
 */
public class StaffEditorGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private final Container internal = new SimpleContainer(9);

	public StaffEditorGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SpellsandstaffsModMenus.STAFF_EDITOR_GUI.get(), id);
		for (int i = 0; i < 9; i++)
			customSlots.put(i, this.m_38897_(new Slot(internal, i, 8 + i * 18, 20)));
		addPlayerSlots(inv, this::m_38897_);
	}

	/**
	 * The player's 27 inventory slots and 9 hotbar slots, below the menu's own.
	 */
	static void addPlayerSlots(Inventory inv, Consumer<Slot> add) {
		for (int i = 0; i < 36; i++)
			add.accept(new Slot(inv, (i + 9) % 36, 8 + (i % 9) * 18, i < 27 ? 84 + (i / 9) * 18 : 142));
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

	/**
	 * Button 0 packs the spell items into the staff, button 1 unpacks the staff into spell items.
	 */
	@Override
	public boolean m_6366_(Player player, int id) {
		if (id == 0)
			StaffEditorUpdateSpellProcedure.execute(player);
		else if (id == 1)
			StaffEditorUpdateSpellProcedure.readstaff(player);
		return id == 0 || id == 1;
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		this.m_150411_(player, internal);
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
