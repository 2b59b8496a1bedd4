// Stand-in for Minecraft 1.20.1 (the host game): a lightning bolt.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	/**
	 * Ignores the player here; the game records it as the bolt's cause.
	 */
	public void m_20879_(ServerPlayer cause) {
	}

	public boolean isVisualOnly() {
		return visualOnly;
	}
}
