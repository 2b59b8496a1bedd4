/*
 * Tests the mana loader through its block. Each test opens the menu as a fresh player, puts stacks
 * into the menu's numbered slots and ticks the level. It then checks which slot each stack ends
 * in, the staff's mana tag and its lore. Staffs are charged up to their maximum, and stacks that
 * are not staffs are left as they are.
 */
package ru.galrivex.spellsandstaffs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import ru.galrivex.spellsandstaffs.client.gui.ManaLoaderGuiScreen;
import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModBlocks;
import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModItems;
import ru.galrivex.spellsandstaffs.world.inventory.ManaLoaderGuiMenu;

class ManaLoaderTest {
	final ServerLevel level = new ServerLevel();

	/** A fresh player right-clicks a placed mana loader; returns the open menu's slots. */
	Map<Integer, Slot> open() {
		// The screen is cleared first, so the instance check sees the screen this call opens
		// rather than one left from earlier.
		Minecraft.m_91087_().setScreen(null);
		var player = Game.player(level, 0, 1, 0, 0);
		BlockPos pos = new BlockPos(0, 0, 1);
		Block block = SpellsandstaffsModBlocks.MANA_LOADER.get();
		// Places the block at (0, 0, 1) and calls its m_6227_ directly with a null hit result,
		// which that method never reads.
		level.m_7731_(pos, block.m_49966_(), 3);
		block.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
		// The open menu is read from f_36096_, and its get() returns the slot map the test fills.
		return ((ManaLoaderGuiMenu) player.f_36096_).get();
	}

	/**
	 * Lore lines compare as JSON text, and this builds the gray form they are stored in.
	 */
	static String gray(String text) {
		return "{\"color\":\"gray\",\"text\":\"" + text + "\"}";
	}

	@Test
	void shardsChargeStaffATickLater() {
		Map<Integer, Slot> s = open();
		assertInstanceOf(ManaLoaderGuiScreen.class, Minecraft.m_91087_().f_91080_);
		ItemStack staff = Game.fromTab(SpellsandstaffsModItems.AMETHYST_STAFF.get());
		staff.m_41784_().m_128405_("mana", 50);
		s.get(0).m_5852_(staff);
		s.get(1).m_5852_(new ItemStack(Items.f_151049_, 3));
		Game.tick(level, 1);
		assertSame(staff, s.get(2).m_7993_());
		// 50 plus two shards at 100 each would be 250, but the lore shows a maximum of 200. The
		// mana stops at 200, and one of the three shards is left.
		assertEquals(200, staff.m_41784_().m_128451_("mana"));
		assertEquals(List.of(gray("Mana: 200/200"), gray("Spells: 2")), Game.lore(staff));
		assertTrue(s.get(0).m_7993_().m_41619_());
		assertEquals(1, s.get(1).m_7993_().m_41613_());
		Game.tick(level, 5);

		// A second staff waits while the first is still in the output slot.
		ItemStack second = Game.fromTab(SpellsandstaffsModItems.AMETHYST_STAFF.get());
		second.m_41784_().m_128405_("mana", 0);
		s.get(0).m_5852_(second);
		// The output slot still holds the first staff, so the second staff is neither charged nor
		// moved and the last shard is kept.
		Game.tick(level, 1);
		assertSame(staff, s.get(2).m_7993_());
		assertSame(second, s.get(0).m_7993_());
		assertEquals(0, second.m_41784_().m_128451_("mana"));
		assertEquals(1, s.get(1).m_7993_().m_41613_());
	}

	@Test
	void eachShardAddsHundredAndOnlyStaffsCharge() {
		Map<Integer, Slot> s = open();
		ItemStack staff = Game.fromTab(SpellsandstaffsModItems.SIMPLE_STAFF.get());
		staff.m_41784_().m_128405_("mana", 50);
		s.get(0).m_5852_(staff);
		s.get(1).m_5852_(new ItemStack(Items.f_151049_, 2));
		Game.tick(level, 5);
		assertSame(staff, s.get(2).m_7993_());
		// 50 + 2 × 100 = 250, within this staff's maximum of 500, so both shards are used up.
		assertEquals(250, staff.m_41784_().m_128451_("mana"));
		assertEquals(gray("Mana: 250/500"), Game.lore(staff).get(0));
		assertTrue(s.get(1).m_7993_().m_41619_());

		// A fresh player opens a new menu, so every slot starts empty.
		s = open();
		ItemStack spell = Game.fromTab(SpellsandstaffsModItems.SPELL.get()), shards = new ItemStack(Items.f_151049_, 3);
		// The spell's tag is saved as a string so the test can show it comes through unchanged.
		String tag = spell.m_41783_().toString();
		s.get(0).m_5852_(spell);
		s.get(1).m_5852_(shards);
		// A spell item is not charged: the spell stays in slot 0, the same three-shard stack stays
		// in slot 1, and the output stays empty.
		Game.tick(level, 5);
		assertSame(spell, s.get(0).m_7993_());
		assertEquals(tag, spell.m_41783_().toString());
		assertSame(shards, s.get(1).m_7993_());
		assertEquals(3, shards.m_41613_());
		assertTrue(s.get(2).m_7993_().m_41619_());
	}
}
