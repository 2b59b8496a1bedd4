/*
 * Registers the mod's blocks in a deferred register under the spellsandstaffs namespace:
 * staff_editor and mana_loader, each created by its supplier only when the register fires.
 * SpellsandstaffsModItems builds matching block items from these two RegistryObjects.
 */
package ru.galrivex.spellsandstaffs.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.galrivex.spellsandstaffs.block.ManaLoaderBlock;
import ru.galrivex.spellsandstaffs.block.StaffEditorBlock;

public class SpellsandstaffsModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"spellsandstaffs");
	public static final RegistryObject<Block> STAFF_EDITOR = REGISTRY.register("staff_editor",
			() -> new StaffEditorBlock());
	public static final RegistryObject<Block> MANA_LOADER = REGISTRY.register("mana_loader",
			() -> new ManaLoaderBlock());
}
