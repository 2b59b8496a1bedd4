/*
 * Defines the staff editor block, which mirrors the mana loader block: it has the same
 * m_60913_(2.5f, 6f) properties, and its m_6227_ override opens a StaffEditorGuiMenu for the
 * interacting player under the staff editor title key.
 */
package ru.galrivex.spellsandstaffs.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import ru.galrivex.spellsandstaffs.world.inventory.StaffEditorGuiMenu;

public class StaffEditorBlock extends Block {
	public StaffEditorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2.5f, 6f));
	}

	/**
	 * Right-clicking opens the staff editor menu on the server.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The menu is opened only when f_46443_ is false. The menu is built from the inventory
		// handed to the lambda, not from its player parameter.
		if (!world.f_46443_)
			entity.m_5893_(new SimpleMenuProvider((id, inventory, player) -> new StaffEditorGuiMenu(id, inventory, null),
					Component.m_237115_("gui.spellsandstaffs.staff_editor_gui.title")));
		// Both branches return SUCCESS, so the result does not tell whether a menu opened.
		return InteractionResult.SUCCESS;
	}
}
