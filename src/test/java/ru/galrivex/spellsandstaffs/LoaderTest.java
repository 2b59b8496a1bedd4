/*
 * Checks that loading the mod registers its objects, by counting registry entries in the
 * spellsandstaffs namespace.
 */
package ru.galrivex.spellsandstaffs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.registries.ForgeRegistries;

class LoaderTest {
	private static <T> long count(ResourceKey<Registry<T>> key) {
		return Registry.of(key).entries().keySet().stream().filter(id -> id.m_135827_().equals("spellsandstaffs")).count();
	}

	@Test
	void loadingRegistersTheModsObjects() {
		Game.tick(new ServerLevel(), 0); // touching Game loads the mod
		// Expected counts, in order: 2 blocks, 10 items, 2 menu types, 2 particle types and 1
		// entry in f_279569_.
		assertEquals(List.of(2L, 10L, 2L, 2L, 1L), List.of(count(ForgeRegistries.BLOCKS), count(ForgeRegistries.ITEMS),
				count(ForgeRegistries.MENU_TYPES), count(ForgeRegistries.PARTICLE_TYPES), count(Registries.f_279569_)));
	}
}
