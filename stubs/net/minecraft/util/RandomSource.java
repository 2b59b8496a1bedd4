// Stand-in for Minecraft 1.20.1 (the host game): a seedable random source.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random = new Random();

	public float m_188501_() {
		return random.nextFloat();
	}

	public int m_188503_(int bound) {
		return random.nextInt(bound);
	}

	public void setSeed(long seed) {
		random.setSeed(seed);
	}
}
