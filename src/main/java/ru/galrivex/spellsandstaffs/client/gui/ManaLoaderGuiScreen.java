/*
 * Client screen for ManaLoaderGuiMenu that adds nothing to the base container screen except a flat
 * background.
 */
package ru.galrivex.spellsandstaffs.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import ru.galrivex.spellsandstaffs.world.inventory.ManaLoaderGuiMenu;

public class ManaLoaderGuiScreen extends AbstractContainerScreen<ManaLoaderGuiMenu> {
	public ManaLoaderGuiScreen(ManaLoaderGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	/**
	 * Fills one rectangle with the single color value 0xFFC6C6C6. It starts at (f_97735_,
	 * f_97736_) and spans f_97726_ across and f_97727_ down. No texture is drawn.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
	}
}
