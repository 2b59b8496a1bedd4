/*
 * Declares an item with Rarity.UNCOMMON and 1 passed to m_41487_ that overrides m_5812_.
 */
package ru.galrivex.spellsandstaffs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EnchantedAmethystItem extends Item {
    public EnchantedAmethystItem() {
        super(new Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
    }

    /**
     * Client-only; returns true for every stack without looking at it.
     */
    @Override
    @OnlyIn(Dist.CLIENT)

    public boolean m_5812_(ItemStack itemstack) {
        return true;
    }
}
