/*
 * Spell contract: execute returns the next chain position, getMana is cost per level, and getDelay
 * gives ticks before running.
 */
package ru.galrivex.spellsandstaffs.procedures;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public interface SpellType {
    public Vec3 execute(int level, Vec3 pos, LevelAccessor world, Player player);
    public int getMana();
    public int getDelay(int level);
}
