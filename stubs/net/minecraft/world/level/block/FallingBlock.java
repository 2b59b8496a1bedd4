// Stand-in for Minecraft 1.20.1 (the host game): a block that falls, as sand does.
package net.minecraft.world.level.block;

public class FallingBlock extends Block {
	public FallingBlock(Properties properties) {
		super(properties);
	}
}
