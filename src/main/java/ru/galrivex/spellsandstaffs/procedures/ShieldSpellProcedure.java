/*
 * Places a wall or platform of one block state at the chain position, sized by spell level, and
 * returns the position unchanged. The orientation comes from the player's look: a mostly vertical
 * look lays a flat platform, and any other look builds an upright wall across the horizontal
 * facing. Only positions for which m_46859_ is true are set, and on a ServerLevel a burst of
 * particles is sent over the area.
 */
package ru.galrivex.spellsandstaffs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ShieldSpellProcedure implements SpellType {

	@Override
	public Vec3 execute(int level, Vec3 pos, LevelAccessor world, Player player) {
		// Level 2 gives 4 for both, so a wall spans offsets -2 to 2 (five blocks, since the range
		// is inclusive) and rows 0 to 3 upward from the floored position.
		int width = level * 2;
		int height = level * 2;
		// Looking more up or down than across faces up or down; otherwise the horizontal facing.
		Vec3 look = player.m_20154_();
		// A look of (0.3, -0.9, 0.3) has its vertical part largest and gives DOWN, while (0.7,
		// 0.1, 0.7) falls back to m_6350_.
		Direction facing = Math.abs(look.f_82480_) > Math.max(Math.abs(look.f_82479_), Math.abs(look.f_82481_))
				? (look.f_82480_ > 0 ? Direction.UP : Direction.DOWN) : player.m_6350_();
		BlockPos centerPos = new BlockPos(
				(int) Math.floor(pos.f_82479_),
				(int) Math.floor(pos.f_82480_),
				(int) Math.floor(pos.f_82481_));

		// Создаем стену из блоков
		BlockState shieldBlock = Blocks.f_50069_.m_49966_(); // Можно заменить на другой блок

		// NORTH and SOUTH walls vary x at a fixed z, EAST and WEST walls vary z at a fixed x, and
		// UP or DOWN reach the default case, which lays a square platform width+1 blocks wide at
		// the center's y.
		switch (facing) {
		case NORTH:
		case SOUTH:
			// Создаем стену по оси X
			for (int x = -width / 2; x <= width / 2; x++) {
				for (int y = 0; y < height; y++) {
					BlockPos blockPos = centerPos.m_7918_(x, y, 0);
					if (player.m_9236_().m_46859_(blockPos)) {
						player.m_9236_().m_7731_(blockPos, shieldBlock, 3);
					}
				}
			}
			break;

		case EAST:
		case WEST:
			// Создаем стену по оси Z
			for (int z = -width / 2; z <= width / 2; z++) {
				for (int y = 0; y < height; y++) {
					BlockPos blockPos = centerPos.m_7918_(0, y, z);
					if (player.m_9236_().m_46859_(blockPos)) {
						player.m_9236_().m_7731_(blockPos, shieldBlock, 3);
					}
				}
			}
			break;

		default:
			// Создаем горизонтальную стену (платформу)
			for (int x = -width / 2; x <= width / 2; x++) {
				for (int z = -width / 2; z <= width / 2; z++) {
					BlockPos blockPos = centerPos.m_7918_(x, 0, z);
					if (player.m_9236_().m_46859_(blockPos)) {
						player.m_9236_().m_7731_(blockPos, shieldBlock, 3);
					}
				}
			}
			break;
		}

		// Добавляем эффект частиц
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			// The particles are centered half the height above the block center and spread by half
			// the width and height, roughly over the wall.
			Vec3 center = Vec3.m_82512_(centerPos);
			serverLevel.m_8767_(ParticleTypes.f_123809_,
					center.f_82479_, center.f_82480_ + (height / 2.0), center.f_82481_,
					50, width / 2.0, height / 2.0, width / 2.0,
					0.1);
		}
		return pos;

	}

	@Override
	public int getMana() {
		return 30;
	}

	@Override
	public int getDelay(int level) {
		return 10;
	}
}
