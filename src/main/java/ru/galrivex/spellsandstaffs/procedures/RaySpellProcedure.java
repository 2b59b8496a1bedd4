/*
 * Casts a straight ray from the chain position in the player's look direction, five blocks per
 * level, and returns where it stopped, so later spells continue from that point. shootRay tests
 * entities and blocks over the same segment and keeps whichever hit is closer; execute then draws
 * a particle line from the old position to the new one.
 */
package ru.galrivex.spellsandstaffs.procedures;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class RaySpellProcedure implements SpellType {

	/**
	 * The entity test skips entities that fail the m_5833_ and m_6087_ checks and is bounded by
	 * the squared reach. The block clip uses collider shapes, ignores fluids and takes the player
	 * as context.
	 */
	private static Vec3 shootRay(LevelAccessor world, Player player, int level, Vec3 startPos) {
		// Получаем направление взгляда
		Vec3 lookVec = player.m_20154_();

		// Максимальная дистанция рейкаста
		double reachDistance = level * 5;
		Vec3 endPos = startPos.m_82549_(lookVec.m_82490_(reachDistance));

		// Проверяем столкновение с энтити
		EntityHitResult entityHit = ProjectileUtil.m_37287_(player,
				startPos,
				endPos,
				new AABB(startPos, endPos),
				entity -> !entity.m_5833_() && entity.m_6087_(),
				reachDistance * reachDistance);
		// Проверяем столкновение с блоками
		ClipContext clipContext = new ClipContext(
				startPos,
				endPos,
				ClipContext.Block.COLLIDER,
				ClipContext.Fluid.NONE,
				player);

		BlockHitResult blockHit = ((Level) world).m_45547_(clipContext);

		// Если обнаружено столкновение с энтити
		if (entityHit != null) {
			// Both distances are squared, which keeps their order, so the comparison still picks
			// the nearer hit; on a tie the block hit wins.
			double entityDist = startPos.m_82557_(entityHit.m_82450_());
			double blockDist = startPos.m_82557_(blockHit.m_82450_());
			System.out.println(entityDist);
			System.out.println(blockDist);
			if (entityDist < blockDist) {
				return new Vec3(entityHit.m_82450_().f_82479_, entityHit.m_82450_().f_82480_, entityHit.m_82450_().f_82481_);
			}
		}
		return new Vec3(blockHit.m_82450_().f_82479_, blockHit.m_82450_().f_82480_, blockHit.m_82450_().f_82481_);
	}

	@Override
	public Vec3 execute(int level, Vec3 pos, LevelAccessor world, Player player) {
		Vec3 oldpos = pos;
		Vec3 rayEnd = shootRay(world, player, level, pos);
		if (rayEnd != new Vec3(0, 0, 0)) {
			pos = rayEnd;
		}
		// oldpos keeps the starting point, so the line runs from where the ray began to where it
		// ended.
		SpellsUtilsProcedure.spawnParticlesLine(world, oldpos, pos);

		return pos;
	}

	@Override
	public int getMana() {
		return 1;
	}

	@Override
	public int getDelay(int level) {
		return 1;
	}
}
