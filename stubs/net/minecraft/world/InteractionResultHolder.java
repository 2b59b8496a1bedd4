// Stand-in for Minecraft 1.20.1 (the host game): a use result with the stack it leaves.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	private final T object;

	public InteractionResultHolder(InteractionResult result, T object) {
		// The result is not kept, unlike in Minecraft.
		this.object = object;
	}

	public T m_19095_() {
		return object;
	}
}
