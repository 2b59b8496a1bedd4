/*
 * Registers the two menu types staff_editor_gui and mana_loader_gui under spellsandstaffs;
 * SpellsandstaffsModScreens later binds each one to its screen on the client.
 */
package ru.galrivex.spellsandstaffs.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.galrivex.spellsandstaffs.world.inventory.ManaLoaderGuiMenu;
import ru.galrivex.spellsandstaffs.world.inventory.StaffEditorGuiMenu;

public class SpellsandstaffsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"spellsandstaffs");
	/**
	 * IForgeMenuType.create wraps the constructor reference as a Forge container factory, so the
	 * menu constructor must take the window id, the player inventory and the extra buffer sent
	 * when the menu opens.
	 */
	public static final RegistryObject<MenuType<StaffEditorGuiMenu>> STAFF_EDITOR_GUI = REGISTRY.register(
			"staff_editor_gui", () -> IForgeMenuType.create(StaffEditorGuiMenu::new));
	public static final RegistryObject<MenuType<ManaLoaderGuiMenu>> MANA_LOADER_GUI = REGISTRY.register(
			"mana_loader_gui", () -> IForgeMenuType.create(ManaLoaderGuiMenu::new));
}
