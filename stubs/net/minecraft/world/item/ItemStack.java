// Stand-in for Minecraft 1.20.1 (the host game): a count of one item with its NBT tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	/** Air, no item or a count of 0. */
	public boolean m_41619_() {
		return item == null || count <= 0 || item == Blocks.f_50016_.m_5456_();
	}

	public Item m_41720_() {
		return item;
	}

	public int m_41613_() {
		return count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.copy();
		return copy;
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag m_41698_(String key) {
		if (!(m_41784_().get(key) instanceof CompoundTag))
			tag.m_128365_(key, new CompoundTag());
		return (CompoundTag) tag.get(key);
	}

	@Override
	public String toString() {
		// Adds the tag to the text, which the game's own text leaves out.
		return count + " " + item + (tag == null ? "" : " " + tag);
	}
}
