/*
 * Implements SpellType as an area effect whose radius equals the upgrade level. After a particle
 * burst on a ServerLevel, each position within that sphere of the spell's block is checked.
 * Blocks.f_49990_, f_49991_ and f_50083_ become f_50126_, f_50137_ and f_50016_. Then any position
 * passing m_60795_ above a block passing m_60804_ is set to f_50125_. Living entities in a box
 * built from the centre block then receive m_146917_ unless tagged. Cost is 10 and delay is 1.
 */
package ru.galrivex.spellsandstaffs.procedures;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IceSpellProcedure implements SpellType {
    @Override
    public Vec3 execute(int spellUpgrade, Vec3 spellVector, LevelAccessor world, Player player) {
        // Upgrade 2 tests a 5x5x5 cube and keeps the 33 positions within distance 2 of the centre.
        int radius = spellUpgrade;
        // Math.floor picks the block holding the position even for negative coordinates, where a
        // plain int cast would turn -0.5 into 0.
        BlockPos center = new BlockPos((int) Math.floor(spellVector.f_82479_), (int) Math.floor(spellVector.f_82480_), (int) Math.floor(spellVector.f_82481_));
		
		if (player.m_9236_() instanceof ServerLevel serverLevel)
            serverLevel.m_8767_(ParticleTypes.f_175821_,
                    spellVector.f_82479_, spellVector.f_82480_, spellVector.f_82481_,
                    300,
                    radius, radius, radius, 0.1);

		
		// Обработка каждого блока в радиусе
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    // Проверяем, находится ли блок в пределах сферы
                    if (x * x + y * y + z * z <= radius * radius) {
                        BlockPos targetPos = center.m_7918_(x, y, z);

                        // Логика заморозки блоков
                        if (player.m_9236_().m_8055_(targetPos).m_60734_() == Blocks.f_49990_) {
                            // 1. Вода → лед
                            player.m_9236_().m_7731_(targetPos, Blocks.f_50126_.m_49966_(), 3);
                        }else if (player.m_9236_().m_8055_(targetPos).m_60734_() == Blocks.f_49991_) {
                            // 2. Лава застывает
                            player.m_9236_().m_7731_(targetPos, Blocks.f_50137_.m_49966_(), 3);
                        }else if (player.m_9236_().m_8055_(targetPos).m_60734_() == Blocks.f_50083_) {
                            // 3. Огонь гаснет
                            player.m_9236_().m_7731_(targetPos, Blocks.f_50016_.m_49966_(), 3);
                        }
                        // Reads the state again after any replacement above, so a position changed
                        // in this pass is judged by its new block.
                        if (player.m_9236_().m_8055_(targetPos).m_60795_() &&
                                player.m_9236_().m_8055_(targetPos.m_7495_()).m_60804_(player.m_9236_(), targetPos.m_7495_())) {

                            // 4. Снег на твёрдой поверхности
                            player.m_9236_().m_7731_(targetPos, Blocks.f_50125_.m_49966_(), 3);

                        }
                    }
                }
            }
        }

        // Заморозка сущностей в радиусе
        List<LivingEntity> entities = player.m_9236_().m_45976_(
                LivingEntity.class,
                new AABB(center).m_82400_(radius)
        );

        // The box from new AABB(center).m_82400_(radius) is box-shaped, so this pass is not
        // limited by the sphere test used for blocks.
        for (LivingEntity entity : entities) {
            // Entities whose type is in EntityTypeTags.f_144294_ are skipped. Others get
            // spellUpgrade * 200, for example 600 at upgrade 3.
            if(!entity.m_6095_().m_204039_(EntityTypeTags.f_144294_))
            entity.m_146917_(spellUpgrade * 200);

        }

        return spellVector;
    }
    @Override
    public int getMana() {
        return 10;
    }

    @Override
    public int getDelay(int spellUpgrade) {
        return 1;
    }



}
