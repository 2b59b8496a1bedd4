/*
 * Turns part of the ground around a point into falling blocks. Every position inside a sphere
 * around the floored chain position is tested with canBeShaken, and each one that passes is handed
 * to turnIntoFallingBlock when the level's random draw is below 0.5. The position passed in is
 * returned unchanged, so the next spell in the chain starts from the same point.
 */
package ru.galrivex.spellsandstaffs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class QuakeSpellProcedure implements SpellType {

	@Override
	public Vec3 execute(int level, Vec3 pos, LevelAccessor world, Player player) {
		// Radius grows by 3 per level: level 2 gives 6, so the loops scan a 13-wide cube and keep
		// only offsets whose squared length is at most 36.
		int radius = level * 3;
		BlockPos center = new BlockPos((int) Math.floor(pos.f_82479_), (int) Math.floor(pos.f_82480_), (int) Math.floor(pos.f_82481_));

		for (int x = -radius; x <= radius; x++) {
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					if (x * x + y * y + z * z <= radius * radius) {
						BlockPos targetPos = center.m_7918_(x, y, z);
						Block block = player.m_9236_().m_8055_(targetPos).m_60734_();
						BlockState state = player.m_9236_().m_8055_(targetPos);

						if (canBeShaken(block, state, player.m_9236_(), targetPos)) {
							if (player.m_9236_().f_46441_.m_188501_() < 0.5) {
								turnIntoFallingBlock(player.m_9236_(), targetPos, state);
							}
						}
					}
				}
			}
		}
		return pos;
	}

	/**
	 * A block qualifies only if it is not already a FallingBlock, m_60795_ is false for its state,
	 * and m_60800_ at that position lies between 0 and 2.0 inclusive.
	 */
	private static boolean canBeShaken(Block block, BlockState state, Level level, BlockPos pos) {
		// Проверяем различные условия для блока
		return !(block instanceof FallingBlock) && !state.m_60795_() && !(state.m_60800_(level, pos) < 0) // Неразрушаемые блоки
				&& state.m_60800_(level, pos) <= 2.0f; // Слишком прочные блоки
	}

	/**
	 * m_7471_ runs on the position first, and the entity is then built from the state captured
	 * before that call.
	 */
	private static void turnIntoFallingBlock(Level level, BlockPos pos, BlockState state) {
		level.m_7471_(pos, false);

		FallingBlockEntity fallingBlock = FallingBlockEntity.m_201971_(level, pos, state);
		// Настраиваем падающий блок
		fallingBlock.f_31942_ = 1;
		fallingBlock.m_149656_(1.0f, 20);

		// Спавним падающий блок
		level.m_7967_(fallingBlock);

	}

	@Override
	public int getMana() {
		return 30;
	}

	@Override
	public int getDelay(int level) {
		return 1;
	}
}
