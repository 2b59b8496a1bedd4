/*
 * Registers one creative tab, creative_tab, whose builder gets a translated Component from a key
 * and a supplier for a SIMPLE_STAFF stack.
 */
package ru.galrivex.spellsandstaffs.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SpellsandstaffsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"spellsandstaffs");
	public static final RegistryObject<CreativeModeTab> CREATIVE_TAB = REGISTRY.register("creative_tab",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("item_group.spellsandstaffs.creative_tab"))
					.m_257737_(() -> new ItemStack(SpellsandstaffsModItems.SIMPLE_STAFF.get()))
					.m_257501_((parameters, tabData) -> {
						// Only four entries are appended, in this order; the staffs and the spell
						// item are not listed by this callback, and the two blocks go in as the
						// item that m_5456_ returns.
						tabData.m_246326_(SpellsandstaffsModBlocks.STAFF_EDITOR.get().m_5456_());
						tabData.m_246326_(SpellsandstaffsModItems.ENCHANTED_AMETHYST.get());
						tabData.m_246326_(SpellsandstaffsModItems.CRYSTAL_AMETHYST.get());
						tabData.m_246326_(SpellsandstaffsModBlocks.MANA_LOADER.get().m_5456_());
					}).m_257652_());
}
