// Stand-in for Minecraft 1.20.1 (the host game): an NBT value.
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
