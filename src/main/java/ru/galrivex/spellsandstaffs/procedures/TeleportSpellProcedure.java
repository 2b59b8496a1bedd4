/*
 * Teleport spell: plays a sound at the caster's position, moves the caster to the given location,
 * sends particles there and returns the location unchanged. It ignores the level and has a flat
 * cost of 50 mana and a delay of 1.
 */
package ru.galrivex.spellsandstaffs.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TeleportSpellProcedure implements SpellType{
	@Override
	public Vec3 execute(int level,Vec3 location, LevelAccessor world, Player player) {
		// Played before the move, so the sound comes from the spot the caster leaves.
		player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
				SoundEvents.f_11852_, SoundSource.PLAYERS, 1, 1);
		
		player.m_6021_(location.f_82479_ ,location.f_82480_ ,location.f_82481_ );
		// Particles are sent only when the level is a ServerLevel; on any other side the move
		// still happens but no particles are sent.
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123760_,
                location.f_82479_,
                location.f_82480_ + 1.0,
                location.f_82481_,
                50,
                0.5,
                1.0,
                0.5,
                0.1);
        }

		return location;
	}

	@Override
	public int getMana() {
		return 50;
	}
	@Override
	public int getDelay(int level) {return 1;}
}
