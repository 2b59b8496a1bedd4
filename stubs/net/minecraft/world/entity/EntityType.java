// Stand-in for Minecraft 1.20.1 (the host game): a kind of entity, its size and its tags.
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class EntityType<T extends Entity> {
	public static final EntityType<LightningBolt> f_20465_ = new EntityType<>("lightning_bolt", 0f, 0f);
	public static final EntityType<Entity> PLAYER = new EntityType<>("player", 0.6f, 1.8f);
	public static final EntityType<Entity> FALLING_BLOCK = new EntityType<>("falling_block", 0.98f, 0.98f);
	private final String name;
	final float width, height;
	private final Set<TagKey<?>> tags;

	public EntityType(String name, float width, float height, TagKey<?>... tags) {
		this.name = name;
		this.width = width;
		this.height = height;
		// Tags are fixed here when the type is made, not loaded from data as in the game; the
		// three types above have none.
		this.tags = Set.of(tags);
	}

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return tags.contains(tag);
	}

	@Override
	public String toString() {
		return name;
	}
}
