/*
 * Implements SpellType as an area effect with radius three times the upgrade around the block
 * holding the spell position. After a particle burst, each position in that sphere is checked:
 * Blocks.f_50126_ becomes f_49990_, and f_50125_ becomes f_50016_. Then, with a 30% roll, a
 * position passing m_60795_ above a block passing m_60804_ is set to f_50083_. Cost is 5, delay is
 * 1 for every upgrade, and the position is returned unchanged.
 */
package ru.galrivex.spellsandstaffs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class FireSpellProcedure implements SpellType {
    @Override
    public Vec3 execute(int spellUpgrade, Vec3 spellVector, LevelAccessor world, Player player) {
        // Upgrade 2 gives radius 6, so the loops scan a 13x13x13 cube (2197 positions) and keep
        // those inside the sphere. Upgrade 0 gives radius 0, and only the centre is tested.
        int radius = spellUpgrade * 3;
        // The centre is the block that holds the position, negative coordinates included.
        BlockPos center = new BlockPos((int) Math.floor(spellVector.f_82479_), (int) Math.floor(spellVector.f_82480_), (int) Math.floor(spellVector.f_82481_));
		
		// Particles are sent only when the player's level is a ServerLevel: 300 of them, with
		// radius on each axis passed to m_8767_.
		if (player.m_9236_() instanceof ServerLevel serverLevel)
            serverLevel.m_8767_(ParticleTypes.f_123744_,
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

                        // Логика превращения блоков
                        if (player.m_9236_().m_8055_(targetPos).m_60734_() == Blocks.f_50126_) {
                            // 1. Лёд → Вода
                            player.m_9236_().m_7731_(targetPos, Blocks.f_49990_.m_49966_(), 3);

                        } else if (player.m_9236_().m_8055_(targetPos).m_60734_() == Blocks.f_50125_) {
                            // 2. Снег тает
                            player.m_9236_().m_7731_(targetPos, Blocks.f_50016_.m_49966_(), 3);

                        }
                        // The state is read again after the replacement above, so this check sees
                        // a block just set in the same pass. The 30% roll is drawn for every
                        // position in the sphere.
                        if (SpellsUtilsProcedure.RANDOM.nextFloat() < 0.3 &&
                                player.m_9236_().m_8055_(targetPos).m_60795_() &&
                                player.m_9236_().m_8055_(targetPos.m_7495_()).m_60804_(player.m_9236_(), targetPos.m_7495_())) {


                            // 3. Случайная генерация огня
                            player.m_9236_().m_7731_(targetPos, Blocks.f_50083_.m_49966_(), 3);
                        }
                    }
                }
            }
        }
        return spellVector;
    }
    @Override
    public int getMana() {
        return 5;
    }

    @Override
    public int getDelay(int spellUpgrade) {
        // Constant delay regardless of upgrade.
        return 1;
    }
}
