/*
 * Client screen for StaffEditorGuiMenu. It draws the same flat background as the mana loader
 * screen and adds two buttons, and each press is forwarded by button id to the menu's m_6366_
 * handler.
 */
package ru.galrivex.spellsandstaffs.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import ru.galrivex.spellsandstaffs.world.inventory.StaffEditorGuiMenu;

public class StaffEditorGuiScreen extends AbstractContainerScreen<StaffEditorGuiMenu> {
	public StaffEditorGuiScreen(StaffEditorGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
	}

	/**
	 * Button 0 packs, button 1 unpacks; the server's menu hears of the press through the game mode.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Both buttons sit 48 below f_97736_, the corner the background starts from, so they move
		// with the panel. The first spans x offsets 8 to 86 and the second 90 to 168, each 78 wide
		// and 20 tall, with a 4-pixel gap between them.
		this.m_142416_(Button.m_253074_(Component.m_237115_("gui.spellsandstaffs.staff_editor_gui.button_pack"), e -> press(0))
				.m_252987_(this.f_97735_ + 8, this.f_97736_ + 48, 78, 20).m_253136_());
		this.m_142416_(Button.m_253074_(Component.m_237115_("gui.spellsandstaffs.staff_editor_gui.button_unpack"), e -> press(1))
				.m_252987_(this.f_97735_ + 90, this.f_97736_ + 48, 78, 20).m_253136_());
	}

	/**
	 * The id must match what StaffEditorGuiMenu.m_6366_ accepts: 0 runs execute, 1 runs readstaff,
	 * and any other id makes it return false.
	 */
	private void press(int buttonId) {
		this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, buttonId);
	}
}
