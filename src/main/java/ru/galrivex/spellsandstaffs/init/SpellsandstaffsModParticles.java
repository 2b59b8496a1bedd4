/*
 * Runs on the client mod bus when particle providers are registered, pairing each of the two
 * particle types with a factory that receives the SpriteSet loaded for that type and returns the
 * matching provider.
 */
package ru.galrivex.spellsandstaffs.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.galrivex.spellsandstaffs.client.particle.SmallAmthystParticle;
import ru.galrivex.spellsandstaffs.client.particle.SmallRedstoneParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpellsandstaffsModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(SpellsandstaffsModParticleTypes.SMALL_AMTHYST.get(),
				spriteSet -> SmallAmthystParticle.provider(spriteSet));
		event.registerSpriteSet(SpellsandstaffsModParticleTypes.SMALL_REDSTONE.get(),
				spriteSet -> SmallRedstoneParticle.provider(spriteSet));
	}
}
