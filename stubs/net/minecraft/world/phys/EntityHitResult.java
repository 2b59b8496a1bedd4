// Stand-in for Minecraft 1.20.1 (the host game): a ray's hit on an entity.
package net.minecraft.world.phys;

public class EntityHitResult extends HitResult {
	/**
	 * Holds no entity, unlike Minecraft's.
	 */
	public EntityHitResult(Vec3 location) {
		super(location);
	}
}
