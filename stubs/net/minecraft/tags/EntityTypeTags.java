// Stand-in for Minecraft 1.20.1 (the host game): entity type tags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class EntityTypeTags {
	public static final TagKey<EntityType<?>> f_144294_ = new TagKey<>(new ResourceLocation("freeze_immune_entity_types"));
}
