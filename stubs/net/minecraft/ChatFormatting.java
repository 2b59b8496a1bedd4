// Stand-in for Minecraft 1.20.1 (the host game): text colours.
package net.minecraft;

public enum ChatFormatting {
	GRAY;

	public String getName() {
		return name().toLowerCase();
	}
}
