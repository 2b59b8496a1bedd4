// Stand-in for Minecraft 1.20.1 (the host game): the vanilla blocks the mod uses.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(m_284310_().air()), true);
	public static final Block f_50069_ = register("stone", new Block(m_284310_().m_60913_(1.5f, 6f)), false);
	public static final Block f_49990_ = register("water", new Block(m_284310_().m_60913_(100f, 100f).notSolid()), false);
	public static final Block f_49991_ = register("lava", new Block(m_284310_().m_60913_(100f, 100f).notSolid()), false);
	public static final Block f_50083_ = register("fire", new Block(m_284310_().notSolid()), false);
	public static final Block f_50125_ = register("snow", new Block(m_284310_().m_60913_(0.1f, 0.1f).notSolid()), false);
	public static final Block f_50126_ = register("ice", new Block(m_284310_().m_60913_(0.5f, 0.5f)), false);
	public static final Block f_50137_ = register("basalt", new Block(m_284310_().m_60913_(1.25f, 4.2f)), false);
	public static final Block f_50641_ = register("polished_andesite_stairs", new Block(m_284310_().m_60913_(1.5f, 6f).notSolid()), true);

	private static Block register(String name, Block block, boolean withItem) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		Registry.of(ForgeRegistries.BLOCKS).register(id, block);
		// Only blocks registered with true get a BlockItem, under the block's own id, so stone,
		// snow, ice and basalt have none here, although Minecraft has an item for each.
		if (withItem)
			Registry.of(ForgeRegistries.ITEMS).register(id, new BlockItem(block, new Item.Properties()));
		return block;
	}

	static ResourceLocation name(Block block) {
		return Registry.of(ForgeRegistries.BLOCKS).getKey(block);
	}
}
