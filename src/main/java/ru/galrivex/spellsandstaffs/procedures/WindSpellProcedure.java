/*
 * Wind spell: sends particles at the location and pushes every living entity in a level-sized box
 * outward from the centre block, adds an upward lift, and applies a timed effect. Higher levels
 * widen the box and strengthen the push. The cost stays at 10 mana and the delay at 1 for every
 * level.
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WindSpellProcedure implements SpellType{
    
    @Override
    public Vec3 execute(int level,Vec3 location, LevelAccessor world, Player player) {
        // The centre is the block that holds the location, so -0.5 lies in block -1.
        BlockPos center = new BlockPos((int) Math.floor(location.f_82479_), (int) Math.floor(location.f_82480_), (int) Math.floor(location.f_82481_));
        // The radius is two blocks per level, so level 3 reaches 6 blocks beyond the centre block.
        int radius = level * 2;
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // The particle spread equals the radius on each axis, centred on the exact location,
            // while the push below is measured from the centre block's integer coordinates.
            serverLevel.m_8767_(ParticleTypes.f_123759_,
                location.f_82479_,
                location.f_82480_,
                location.f_82481_,
                300,
                radius, 
                radius, 
                radius, 
                0.1);
        }
        // No entity is excluded, so the caster is pushed too when inside the box.
        List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, new AABB(center).m_82400_(radius));
        
        for (LivingEntity entity : entities) {
            double dx = entity.m_20185_() - center.m_123341_();
            double dy = entity.m_20186_() - center.m_123342_();
            double dz = entity.m_20189_() - center.m_123343_();
            
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // Guards the division: an entity exactly at the centre point keeps a zero direction
            // and gets only the upward lift.
            if (distance > 0) {
                dx /= distance;
                dy /= distance;
                dz /= distance;
            }
            
            // Worked example at level 2: an entity offset by (3, 0, 4) has distance 5 and unit
            // direction (0.6, 0, 0.8). Power is 3 and lift is 1, which gives a push of (1.8, 1.0,
            // 2.4).
            double power = 1.5 * level;
            double upwardPower = 0.5 * level;
            
            entity.m_5997_(
                dx * power,
                dy * power + upwardPower,
                dz * power
            );
            
            // Every pushed entity also gets a MobEffectInstance of MobEffects.f_19597_ with the
            // values 40 and 2, the same at every level.
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 2));
        }
        
        return location;
    }

    @Override
    public int getMana() {
        return 10;
    }
    @Override
    public int getDelay(int level) {
        return 1;
    }
}
