/*
 * Declares a plain item with Rarity.COMMON and 1 passed to m_41487_, with no extra behaviour.
 */
package ru.galrivex.spellsandstaffs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SpellItem extends Item {
    public SpellItem() {
        super(new Properties().m_41497_(Rarity.COMMON).m_41487_(1));
    }


}
