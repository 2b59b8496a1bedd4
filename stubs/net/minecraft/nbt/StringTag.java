// Stand-in for Minecraft 1.20.1 (the host game): an NBT string.
package net.minecraft.nbt;

public class StringTag implements Tag {
	private final String value;

	private StringTag(String value) {
		this.value = value;
	}

	public static StringTag m_129297_(String value) {
		return new StringTag(value);
	}

	public String getAsString() {
		return value;
	}

	@Override
	public StringTag copy() {
		return this;
	}

	/**
	 * Minecraft also escapes quotes and backslashes here.
	 */
	@Override
	public String toString() {
		return '"' + value + '"';
	}
}
