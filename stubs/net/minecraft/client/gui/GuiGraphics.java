// Stand-in for Minecraft 1.20.1 (the host game): drawing on screen; the stand-in draws nothing.
package net.minecraft.client.gui;

public class GuiGraphics {
	/**
	 * Draws nothing here; the game fills this rectangle with the colour.
	 */
	public void m_280509_(int x1, int y1, int x2, int y2, int colour) {
	}
}
