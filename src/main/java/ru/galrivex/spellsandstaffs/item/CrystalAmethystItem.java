/*
 * Declares a plain item with Rarity.COMMON and 1 passed to m_41487_, adding no behaviour.
 */
package ru.galrivex.spellsandstaffs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CrystalAmethystItem extends Item {
    public CrystalAmethystItem() {
        super(new Properties().m_41497_(Rarity.COMMON).m_41487_(1));
    }

}
