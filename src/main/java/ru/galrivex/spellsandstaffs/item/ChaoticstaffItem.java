package ru.galrivex.spellsandstaffs.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import ru.galrivex.spellsandstaffs.procedures.RunSpellsProcedure;

/**
 * A staff whose spells run in shuffled order on each use.
 */
public class ChaoticstaffItem extends Item {
    /**
     * A stack size of 1 keeps each stack's tags to one staff.
     */
    public ChaoticstaffItem() {
        // Rare rarity and a stack size of 1, so each staff keeps its own spell and mana tags.
        super(new Properties().m_41497_(Rarity.RARE).m_41487_(1));
    }

    /**
     * Default stack starts with an empty spell list and editing unlocked, so readStaff always
     * finds both tags.
     */
    public ItemStack m_7968_() {
        ItemStack itemstack = super.m_7968_();
        // The tags go on the stack the base method built, so every default stack carries them.
        CompoundTag tag = itemstack.m_41784_();
        tag.m_128359_("spells", "");
        tag.m_128379_("editlock", false);
        return itemstack;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
        ItemStack itemstack = retval.m_19095_();
        // Spells run shuffled on every use, on both sides, after the base handling; the held stack itself
        // is passed so spell code can change its tags.
        RunSpellsProcedure.runSpells(RunSpellsProcedure.readStaff(itemstack, true), world, entity, itemstack, true);

        // The base result is returned unchanged, so the spell run never changes how the use is
        // reported.
        return retval;
    }
}
