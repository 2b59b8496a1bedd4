// Stand-in for Minecraft 1.20.1 (the host game): a kind of particle.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
	/**
	 * The flag is ignored here; the game stores it.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}
}
