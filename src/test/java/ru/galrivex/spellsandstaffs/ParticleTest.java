/*
 * Checks the mod's two particle types through the client particle engine: the sprite the amethyst
 * particle starts with, the frames the redstone particle cycles through, and when its f_107220_
 * flag turns true.
 */
package ru.galrivex.spellsandstaffs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.server.level.ServerLevel;

import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModParticleTypes;

class ParticleTest {
	@Test
	void particlesTakeTheirSpritesAnimateAndExpire() throws Exception {
		// Game's static initialiser loads the mod the first time the class is used. A zero-tick
		// call does nothing else.
		Game.tick(new ServerLevel(), 0); // touching Game loads the mod
		ParticleEngine engine = Minecraft.m_91087_().f_91061_;
		// The sprite name is checked only right after creation.
		TextureSheetParticle amethyst = (TextureSheetParticle) engine.createParticle(SpellsandstaffsModParticleTypes.SMALL_AMTHYST.get(), 0, 0, 0, 0, 0, 0);
		assertEquals("spellsandstaffs:small_amthyst", amethyst.sprite.name().toString());
		TextureSheetParticle red = (TextureSheetParticle) engine.createParticle(SpellsandstaffsModParticleTypes.SMALL_REDSTONE.get(), 0, 0, 0, 0, 0, 0);
		Set<String> sprites = new TreeSet<>();
		// Steps the particle once for each value below f_107225_ and collects the sprite paths.
		// The TreeSet drops repeats, so the check needs only all three frames to appear at some
		// step.
		for (int age = 0; age < red.f_107225_; age++) {
			sprites.add(red.sprite.name().m_135815_());
			red.m_5989_();
		}
		assertEquals(Set.of("small_redstone_0", "small_redstone_1", "small_redstone_2"), sprites);
		// After exactly f_107225_ steps the flag is still false, and one more m_5989_ sets it.
		assertFalse(red.f_107220_);
		red.m_5989_();
		assertTrue(red.f_107220_);
	}
}
