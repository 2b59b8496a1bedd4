// Stand-in for Minecraft 1.20.1 (the host game): the vanilla items the mod uses.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_151049_ = Registry.of(ForgeRegistries.ITEMS)
			.register(new ResourceLocation("minecraft", "amethyst_shard"), new Item(new Item.Properties()));
}
