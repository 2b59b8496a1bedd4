// Stand-in for Minecraft 1.20.1 (the host game): the hand that uses an item.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
