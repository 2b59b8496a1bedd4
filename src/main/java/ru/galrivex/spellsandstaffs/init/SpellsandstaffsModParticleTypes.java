/*
 * Registers the small_amthyst and small_redstone particle types under spellsandstaffs; they differ
 * only in the boolean passed to SimpleParticleType, and SpellsandstaffsModParticles attaches their
 * client factories.
 */
package ru.galrivex.spellsandstaffs.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpellsandstaffsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES,
			"spellsandstaffs");
	/**
	 * registerSpriteSet loads sprites by this id, so renaming it means renaming the particle's
	 * sprite definition too.
	 */
	public static final RegistryObject<SimpleParticleType> SMALL_AMTHYST = REGISTRY.register("small_amthyst",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMALL_REDSTONE = REGISTRY.register("small_redstone",
			() -> new SimpleParticleType(false));
}
