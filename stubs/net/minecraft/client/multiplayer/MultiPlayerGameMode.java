// Stand-in for Minecraft 1.20.1 (the host game): the client's link to the server's game.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class MultiPlayerGameMode {
	private final Minecraft minecraft;

	public MultiPlayerGameMode(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** A menu button was pressed: the server's menu with that id hears of it. */
	public void m_105208_(int containerId, int buttonId) {
		Player player = minecraft.f_91074_;
		// Calls the menu directly here; the game sends a packet.
		if (player != null && player.f_36096_ != null && player.f_36096_.f_38840_ == containerId)
			player.f_36096_.m_6366_(player, buttonId);
	}
}
