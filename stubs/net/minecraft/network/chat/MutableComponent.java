// Stand-in for Minecraft 1.20.1 (the host game): a component whose style can be set.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text, key;
	private ChatFormatting color;

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	/**
	 * Any format, even a non-color one, is stored as the color, unlike Minecraft.
	 */
	public MutableComponent m_130940_(ChatFormatting format) {
		color = format;
		return this;
	}

	public ChatFormatting getColor() {
		return color;
	}

	public String getKey() {
		return key;
	}

	@Override
	public String getString() {
		return key != null ? key : text;
	}
}
