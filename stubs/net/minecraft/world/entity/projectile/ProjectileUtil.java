// Stand-in for Minecraft 1.20.1 (the host game): ray tests against entities.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	/**
	 * The nearest entity in the box, other than the shooter and accepted by the filter, whose box
	 * the segment crosses where the squared distance to the hit is at most the given one; null
	 * when there is none.
	 */
	public static EntityHitResult m_37287_(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double distance) {
		EntityHitResult nearest = null;
		for (Entity entity : shooter.m_9236_().m_45976_(Entity.class, box)) {
			if (entity == shooter || !filter.test(entity))
				continue;
			Optional<Vec3> hit = entity.getBoundingBox().clip(start, end);
			if (hit.isPresent() && start.m_82557_(hit.get()) <= distance) {
				distance = start.m_82557_(hit.get());
				nearest = new EntityHitResult(hit.get());
			}
		}
		return nearest;
	}
}
