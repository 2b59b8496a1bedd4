// Stand-in for Minecraft 1.20.1 (the host game): a ray's hit on a block, or its miss.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
	/**
	 * Only a location; Minecraft's also holds the block, face and miss flag.
	 */
	public BlockHitResult(Vec3 location) {
		super(location);
	}
}
