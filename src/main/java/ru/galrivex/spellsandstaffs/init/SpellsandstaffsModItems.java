/*
 * Registers the mod's items under the spellsandstaffs namespace: eight items with their own
 * classes and two block items made through the block helper from the entries in
 * SpellsandstaffsModBlocks. Every entry is a supplier, so no item is constructed until the
 * deferred register fires.
 */
package ru.galrivex.spellsandstaffs.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.galrivex.spellsandstaffs.item.AmethystStaffItem;
import ru.galrivex.spellsandstaffs.item.ChaoticstaffItem;
import ru.galrivex.spellsandstaffs.item.CrystalAmethystItem;
import ru.galrivex.spellsandstaffs.item.EnchantedAmethystItem;
import ru.galrivex.spellsandstaffs.item.NetheriteStaffItem;
import ru.galrivex.spellsandstaffs.item.QuartzStaffItem;
import ru.galrivex.spellsandstaffs.item.SimpleStaffItem;
import ru.galrivex.spellsandstaffs.item.SpellItem;

public class SpellsandstaffsModItems {
	/**
	 * Must stay the first field: static initializers run top to bottom and the ones below call
	 * REGISTRY.register, which would throw a NullPointerException if this were still null.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"spellsandstaffs");
	public static final RegistryObject<Item> SIMPLE_STAFF = REGISTRY.register("simple_staff",
			() -> new SimpleStaffItem());
	public static final RegistryObject<Item> CHAOTIC_STAFF = REGISTRY.register("chaotic_staff",
			() -> new ChaoticstaffItem());
	public static final RegistryObject<Item> STAFF_EDITOR = block(SpellsandstaffsModBlocks.STAFF_EDITOR);
	public static final RegistryObject<Item> ENCHANTED_AMETHYST = REGISTRY.register("enchanted_amethyst",
			() -> new EnchantedAmethystItem());
	public static final RegistryObject<Item> SPELL = REGISTRY.register("spell",
			() -> new SpellItem());
	public static final RegistryObject<Item> CRYSTAL_AMETHYST = REGISTRY.register("crystal_amethyst",
			() -> new CrystalAmethystItem());
	public static final RegistryObject<Item> MANA_LOADER = block(SpellsandstaffsModBlocks.MANA_LOADER);
	public static final RegistryObject<Item> AMETHYST_STAFF = REGISTRY.register("amethyst_staff",
			() -> new AmethystStaffItem());
	public static final RegistryObject<Item> QUARTZ_STAFF = REGISTRY.register("quartz_staff",
			() -> new QuartzStaffItem());
	public static final RegistryObject<Item> NETHERITE_STAFF = REGISTRY.register("netherite_staff",
			() -> new NetheriteStaffItem());

	/**
	 * Registers the block item under the m_135815_ string of the block's id, so it shares the
	 * block's registry name. block.get() sits inside the supplier, so the block is read only when
	 * items are created, not at class load.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
