// Stand-in for Minecraft 1.20.1 (the host game): what a block is made of.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		float hardness;
		boolean solid = true, air;

		public static Properties m_284310_() {
			return new Properties();
		}

		/**
		 * Ignores resistance, which Minecraft keeps.
		 */
		public Properties m_60913_(float hardness, float resistance) {
			this.hardness = hardness;
			return this;
		}

		/** Not a full solid block: nothing rests on it as on solid ground. */
		public Properties notSolid() {
			solid = false;
			return this;
		}

		public Properties air() {
			air = true;
			return notSolid();
		}
	}
}
