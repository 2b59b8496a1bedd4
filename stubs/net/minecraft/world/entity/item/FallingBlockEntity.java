// Stand-in for Minecraft 1.20.1 (the host game): a block that falls as an entity.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
	public int f_31942_;
	private final BlockState blockState;

	private FallingBlockEntity(Level level, BlockState state) {
		super(EntityType.FALLING_BLOCK, level);
		blockState = state;
	}

	/** Makes the entity at the block's position; the caller adds it to the level. */
	public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
		// Unlike Minecraft, the block stays in place and the entity is not added to the level.
		FallingBlockEntity entity = new FallingBlockEntity(level, state);
		entity.m_6027_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		return entity;
	}

	public void m_149656_(float damagePerDistance, int maxDamage) {
	}

	public BlockState getBlockState() {
		return blockState;
	}
}
