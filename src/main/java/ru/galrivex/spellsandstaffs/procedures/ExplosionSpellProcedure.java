/*
 * Implements SpellType by calling m_254849_ on the player's level at spellVector with
 * ExplosionInteraction.BLOCK. Cost is a fixed 20 and delay equals the upgrade level.
 */
package ru.galrivex.spellsandstaffs.procedures;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ExplosionSpellProcedure implements SpellType {

    @Override
    public Vec3 execute(int spellUpgrade, Vec3 spellVector, LevelAccessor world, Player player) {
        // Uses the player's level, not the world argument. Upgrade 3 is passed as 3.0f, right
        // after the three vector components.
        player.m_9236_()
                .m_254849_(player, spellVector.f_82479_, spellVector.f_82480_, spellVector.f_82481_, spellUpgrade, Level.ExplosionInteraction.BLOCK);
        return spellVector;
    }

    @Override
    public int getMana() {
        return 20;
    }

    @Override
    public int getDelay(int spellUpgrade) {
        // Delay grows with the upgrade: upgrade 4 gives 4.
        return spellUpgrade;
    }
}
