/*
 * Binds each menu type from SpellsandstaffsModMenus to the screen constructor the client uses for
 * it, during client setup.
 */
package ru.galrivex.spellsandstaffs.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import ru.galrivex.spellsandstaffs.client.gui.ManaLoaderGuiScreen;
import ru.galrivex.spellsandstaffs.client.gui.StaffEditorGuiScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpellsandstaffsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup can run off the main thread, so the MenuScreens calls are queued with
		// enqueueWork to run on it.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(SpellsandstaffsModMenus.STAFF_EDITOR_GUI.get(),
					StaffEditorGuiScreen::new);
			MenuScreens.m_96206_(SpellsandstaffsModMenus.MANA_LOADER_GUI.get(),
					ManaLoaderGuiScreen::new);
		});
	}
}
