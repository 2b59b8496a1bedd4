/*
 * Drives the staff editor end to end without a real client. Each test places the editor block and
 * has a new player use it, then works on the slot map that open() returns. Buttons are pressed by
 * calling the current screen's widgets directly, so a test must call open() before press. Spell
 * items carry their name and level as string tags, and a staff keeps its packed spells as one
 * string under "spells".
 */
package ru.galrivex.spellsandstaffs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import ru.galrivex.spellsandstaffs.client.gui.StaffEditorGuiScreen;
import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModBlocks;
import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModItems;
import ru.galrivex.spellsandstaffs.procedures.TestProcedure;
import ru.galrivex.spellsandstaffs.world.inventory.StaffEditorGuiMenu;

class StaffEditorTest {
	/**
	 * Each test gets a new level, because JUnit makes a new instance of the class for every test
	 * method by default; player is set only by open().
	 */
	final ServerLevel level = new ServerLevel();
	ServerPlayer player;

	/** A fresh player right-clicks a placed staff editor; returns the open menu's slots. */
	Map<Integer, Slot> open() {
		// Clearing the screen first means that any screen present afterwards was opened by this
		// use of the block.
		Minecraft.m_91087_().setScreen(null);
		player = Game.player(level, 0, 1, 0, 0);
		BlockPos pos = new BlockPos(0, 0, 1);
		Block block = SpellsandstaffsModBlocks.STAFF_EDITOR.get();
		level.m_7731_(pos, block.m_49966_(), 3);
		block.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
		return ((StaffEditorGuiMenu) player.f_36096_).get();
	}

	/**
	 * id is the widget's index in the screen's renderables, which is the order the screen added
	 * them; the tests below use 0 to pack and 1 to unpack.
	 */
	static void press(int id) {
		((Button) Minecraft.m_91087_().f_91080_.renderables.get(id)).m_5691_();
	}

	static ItemStack spell(String name, String lvl) {
		ItemStack stack = new ItemStack(SpellsandstaffsModItems.SPELL.get());
		stack.m_41784_().m_128359_("spell", name);
		stack.m_41784_().m_128359_("level", lvl);
		return stack;
	}

	static ItemStack staff() {
		return Game.fromTab(SpellsandstaffsModItems.SIMPLE_STAFF.get());
	}

	@Test
	void rightClickOpensEditor() {
		open();
		assertInstanceOf(StaffEditorGuiMenu.class, player.f_36096_);
		assertInstanceOf(StaffEditorGuiScreen.class, Minecraft.m_91087_().f_91080_);
	}

	@Test
	void packButtonPacksOncePerTick() {
		Map<Integer, Slot> s = open();
		ItemStack staff = staff();
		s.get(0).m_5852_(staff);
		s.get(1).m_5852_(spell("ray", "3"));
		s.get(2).m_5852_(spell("fire", "1"));
		// Slots 1 and 2 are packed in slot order as name:level pairs, each ending with a comma,
		// and both slots are emptied.
		press(0);
		assertEquals("ray:3,fire:1,", staff.m_41784_().m_128461_("spells"));
		assertTrue(s.get(1).m_7993_().m_41619_() && s.get(2).m_7993_().m_41619_());
		s.get(1).m_5852_(spell("wait", "2"));
		// A second press in the same tick is refused: the staff's string stays as it was and the
		// new spell stays in slot 1.
		press(0);
		assertEquals("ray:3,fire:1,", staff.m_41784_().m_128461_("spells"));
		assertFalse(s.get(1).m_7993_().m_41619_());
		// Once ticks have passed, packing works again, and its result replaces the old string
		// rather than adding to it.
		Game.tick(level, 5);
		press(0);
		assertEquals("wait:2,", staff.m_41784_().m_128461_("spells"));
		Game.tick(level, 5);
	}

	@Test
	void unpackButtonMakesSpellItems() {
		Map<Integer, Slot> s = open();
		ItemStack staff = staff();
		staff.m_41784_().m_128359_("spells", "ray:3,fire:1,");
		s.get(0).m_5852_(staff);
		// Unpacking clears the staff's string and puts each pair, in order, into slots 1 and 2 as
		// a spell item with one gray lore line, for example Spell: ray (3l).
		press(1);
		assertEquals("", staff.m_41784_().m_128461_("spells"));
		String[][] want = { { "ray", "3" }, { "fire", "1" } };
		for (int i = 1; i <= 2; i++) {
			ItemStack item = s.get(i).m_7993_();
			String name = want[i - 1][0], lvl = want[i - 1][1];
			assertEquals(SpellsandstaffsModItems.SPELL.get(), item.m_41720_());
			assertEquals(name, item.m_41784_().m_128461_("spell"));
			assertEquals(lvl, item.m_41784_().m_128461_("level"));
			assertEquals(List.of("{\"color\":\"gray\",\"text\":\"Spell: " + name + " (" + lvl + "l)\"}"), Game.lore(item));
		}
	}

	@Test
	void closingHandsItemsBack() {
		Map<Integer, Slot> s = open();
		ItemStack staff = staff(), ray = spell("ray", "3");
		s.get(0).m_5852_(staff);
		s.get(8).m_5852_(ray);
		// Closing hands back the very same stack objects, not copies: editor slot 0 goes to
		// inventory slot 0 and editor slot 8 goes to inventory slot 1.
		player.closeContainer();
		assertTrue(s.get(0).m_7993_().m_41619_() && s.get(8).m_7993_().m_41619_());
		assertSame(staff, player.m_150109_().m_8020_(0));
		assertSame(ray, player.m_150109_().m_8020_(1));
	}

	@Test
	void testProcedurePutsOneBlockInSlot0() {
		Map<Integer, Slot> s = open();
		TestProcedure.execute(player);
		assertEquals(Blocks.f_50641_.m_5456_(), s.get(0).m_7993_().m_41720_());
		assertEquals(1, s.get(0).m_7993_().m_41613_());
	}
}
