/*
 * Implements SpellType by creating a LightningBolt of EntityType.f_20465_ in the player's level at
 * the spell position and adding it with m_7967_. The upgrade level is ignored. Cost is 10 and
 * delay is always 3.
 */
package ru.galrivex.spellsandstaffs.procedures;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class LightningSpellProcedure implements SpellType {

    @Override
    public Vec3 execute(int spellUpgrade, Vec3 spellVector, LevelAccessor world, Player player) {
        LightningBolt entityToSpawn = new LightningBolt(EntityType.f_20465_, player.m_9236_());
        entityToSpawn.m_6027_(spellVector.f_82479_, spellVector.f_82480_, spellVector.f_82481_);
        // Both settings are applied before m_7967_ adds the bolt to the level.
        entityToSpawn.m_20874_(false);
        entityToSpawn.m_20879_(null);
        player.m_9236_().m_7967_(entityToSpawn);
        return spellVector;
    }

    @Override
    public int getMana() {
        return 10;
    }

    @Override
    public int getDelay(int spellUpgrade) {
        return 3;
    }
}
