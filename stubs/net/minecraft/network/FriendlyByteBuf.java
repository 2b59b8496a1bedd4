// Stand-in for Minecraft 1.20.1 (the host game): the extra data sent when a menu opens; empty here.
package net.minecraft.network;

public class FriendlyByteBuf {
}
