/*
 * Wait spell does nothing at the location and returns it as is, at a cost of 20 mana; its only
 * effect is its delay.
 */
package ru.galrivex.spellsandstaffs.procedures;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class WaitSpellProcedure implements SpellType {
	@Override
	public Vec3 execute(int level,Vec3 location, LevelAccessor world, Player player) {
		return location;
	}

	@Override
	public int getMana() {
		return 20;
	}
	@Override
	public int getDelay(int level) {
		// The delay is ten per level, so level 1 gives 10 and level 10 gives 100.
		return level*10;
	}
}
