// Stand-in for Minecraft 1.20.1 (the host game): a block as placed; one state per block here.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;
	private final BlockBehaviour.Properties properties;

	public BlockState(Block block, BlockBehaviour.Properties properties) {
		this.block = block;
		this.properties = properties;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60795_() {
		return properties.air;
	}

	public boolean m_60804_(LevelAccessor level, BlockPos pos) {
		return properties.solid;
	}

	public float m_60800_(LevelAccessor level, BlockPos pos) {
		return properties.hardness;
	}

	@Override
	public String toString() {
		return "Block{" + block + "}";
	}
}
