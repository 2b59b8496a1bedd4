// Stand-in for Minecraft 1.20.1 (the host game): an explosion, recorded by the level.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public record Explosion(Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
}
