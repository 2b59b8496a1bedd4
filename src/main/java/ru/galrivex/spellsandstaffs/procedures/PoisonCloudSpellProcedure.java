/*
 * Implements SpellType as an area effect around the spell position. It returns at once when
 * world.m_5776_() is true; otherwise it casts world to ServerLevel. Duration is 40 per upgrade and
 * the radius is 3 plus the upgrade. Particles are sent immediately and again through queued work.
 * Living entities in a box get MobEffects.f_19614_, plus more effects from upgrades 3 and 5. From
 * upgrade 2, weak blocks within the radius are broken. Cost is 20 and delay is 1.
 */
package ru.galrivex.spellsandstaffs.procedures;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import ru.galrivex.spellsandstaffs.SpellsandstaffsMod;

public class PoisonCloudSpellProcedure implements SpellType{
    @Override
    public Vec3 execute(int spellUpgrade, Vec3 spellVector, LevelAccessor world, Player player) {
// Проверка на серверной стороне
        if (world.m_5776_()) return spellVector;

        // Параметры эффекта
        final int duration = 40 * spellUpgrade;
        // Upgrade 2 gives duration 80 and radius 5. The half-sizes passed to m_82377_ are then 5,
        // 2.5 and 5.
        final int radius = 3 + spellUpgrade; // Радиус действия

        // Создание визуального эффекта
        spawnCloudParticles(world, spellVector, radius, duration, (ServerLevel) world);

        // Создание зоны действия
        AABB affectArea = new AABB(spellVector, spellVector).m_82377_(radius, radius/2.0, radius);

        // Применение эффектов к сущностям
        List<LivingEntity> entities = world.m_45976_(LivingEntity.class, affectArea);

        for (LivingEntity entity : entities) {
			// The amplifier is spellUpgrade - 1, so upgrade 3 gives amplifier 2 for 120.
			entity.m_7292_(new MobEffectInstance(
                    MobEffects.f_19614_,
                    duration,
                    spellUpgrade-1,
                    false,
                    true));

			// From upgrade 3, MobEffects.f_19604_ is added at amplifier 0 for half the duration
			// (60 at upgrade 3). From upgrade 5, f_19613_ is added at amplifier 1 for the full
			// duration.
			if(spellUpgrade >= 3) {
				entity.m_7292_(new MobEffectInstance(
						MobEffects.f_19604_,
						duration/2,
						0,
						false,
						true));
			}

			// Дополнительные эффекты в зависимости от уровня
			 if (spellUpgrade >= 5)
                entity.m_7292_(new MobEffectInstance(
                MobEffects.f_19613_,
                duration,
                1,
                false,
                true));

			

        }

        // Уничтожение растений
        if (spellUpgrade >= 2) {
            // Runs after the effects, with the same radius.
            destroyPlantsInArea(world, spellVector, radius);
        }
        return spellVector;
    }
	
	/**
	 * Sends 50 particles per unit of radius at random points: x and z within radius of pos on
	 * either side, y from pos up to pos plus radius. Every fifth point also gets an f_123796_
	 * particle, so radius 4 gives 200 points and 40 extras. Then it queues the later bursts.
	 */
	private void spawnCloudParticles(LevelAccessor world, Vec3 pos, int radius, int duration, ServerLevel serverWorld)
    {
        final int particleCount = 50 * radius;
        for (int i = 0; i < particleCount; i++) {
            double x = pos.f_82479_ + (SpellsUtilsProcedure.RANDOM.nextDouble() - 0.5) * radius * 2;
            double y = pos.f_82480_ + SpellsUtilsProcedure.RANDOM.nextDouble() * radius;
            double z = pos.f_82481_ + (SpellsUtilsProcedure.RANDOM.nextDouble() - 0.5) * radius * 2;

            serverWorld.m_8767_(
                    ParticleTypes.f_123811_,
                    x, y, z,
                    1,
                    0, 0, 0,
                    0);


            if (i % 5 == 0) {
                serverWorld.m_8767_(
                        ParticleTypes.f_123796_,
                        x, y, z,
                        1,
                        0.1, 0.1, 0.1,
                        0.02);
            }
        }
        // There are duration/20 bursts, at delays 0, 20, 40 and so on. Upgrade 2 gives 80/20 = 4
        // bursts at 0, 20, 40 and 60, each of radius * 5 particles centred on pos.
        for (int j = 0; j < (duration / 20); j++) {
            final int delay = j * 20;

            SpellsandstaffsMod.queueServerWork(
                        delay,
                        () -> {
                            serverWorld.m_8767_(
                                    ParticleTypes.f_123811_,
                                    pos.f_82479_, pos.f_82480_, pos.f_82481_,
                                    radius * 5,
                                    radius, radius / 2.0, radius,
                                    0.1);
                        }
                );
        }
    }


    /**
     * Scans a flattened box whose y range uses integer division: radius 5 gives -2..2. A block is
     * broken with m_46961_(blockPos, false) only if its m_155943_ lies in 0..0.5, it fails
     * m_60795_, and m_123331_ to the centre is at most radius squared.
     */
    private void destroyPlantsInArea(LevelAccessor world, Vec3 pos, int radius) {
        // The centre is the block that holds the position, as for the other area spells.
        BlockPos centerPos = new BlockPos(
                (int) Math.floor(pos.f_82479_),
                (int) Math.floor(pos.f_82480_),
                (int) Math.floor(pos.f_82481_)
        );

        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius / 2; y <= radius / 2; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos blockPos = centerPos.m_7918_(x, y, z);
                    BlockState state = world.m_8055_(blockPos);

                    // Разрушаем только хрупкие блоки (не воздух) в пределах радиуса; unbreakable
                    // blocks have a negative hardness and stay.
                    if (state.m_60734_().m_155943_() >= 0 && state.m_60734_().m_155943_() <= 0.5f && !state.m_60795_()
                            && blockPos.m_123331_(centerPos) <= radius * radius) {
                        world.m_46961_(blockPos, false);
                    }
                }
            }
        }
    }

    @Override
    public int getMana() {
        // Flat cost of 20 regardless of upgrade.
        return 20;
    }

    @Override
    public int getDelay(int spellUpgrade) {
        // Delay is 1 for every upgrade.
        return 1;
    }
}
