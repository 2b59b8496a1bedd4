// Stand-in for Minecraft 1.20.1 (the host game): chat text, literal or translatable.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

public interface Component {
	/** The literal text, or the translation key of a translatable component. */
	String getString();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key);
	}

	static MutableComponent m_237119_() {
		return m_237113_("");
	}

	class Serializer {
		/**
		 * Writes only the color and the text or key; Minecraft writes the whole style and
		 * siblings.
		 */
		public static String m_130703_(Component component) {
			MutableComponent c = (MutableComponent) component;
			JsonObject json = new JsonObject();
			if (c.getColor() != null)
				json.addProperty("color", c.getColor().getName());
			if (c.getKey() != null)
				json.addProperty("translate", c.getKey());
			else
				json.addProperty("text", c.getString());
			return json.toString();
		}
	}
}
