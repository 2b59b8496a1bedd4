/*
 * For a player whose f_36096_ is a Supplier yielding a Map, puts a new stack of Blocks.f_50641_
 * set to 1 through m_41764_ into the Slot stored under key 0, then calls m_38946_ on f_36096_. A
 * null entity, or any other entity, is left untouched.
 */
package ru.galrivex.spellsandstaffs.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class TestProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player
				&& player.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots) {
			ItemStack stack = new ItemStack(Blocks.f_50641_).m_41777_();
			stack.m_41764_(1);
			((Slot) slots.get(0)).m_5852_(stack);
			player.f_36096_.m_38946_();
		}
	}
}
