/*
 * Fills creative tabs with preset staffs and spell stacks when the mod event bus builds tab
 * contents. The single handler first checks the tab key's text. It then builds every stack the
 * same way: a new ItemStack, its tag from m_41784_, a Lore list of gray serialized text lines
 * stored in the compound from m_41698_("display"), then the tag values, and finally a hand-off
 * through m_246342_. Five staffs come first, then 45 stacks of the one SPELL item, which differ
 * only by their spell and level tag strings.
 */
package ru.galrivex.spellsandstaffs.procedures;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModItems;

/**
 * Registered on the MOD bus through this annotation, so the static handler runs without any
 * instance of the class being created.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TabAdderProcedure {
	/**
	 * Runs once for each tab being built, and everything below is made fresh on each call, so no
	 * state carries over from one tab to the next.
	 */
	@SubscribeEvent
	public static void addItemsToTab(BuildCreativeModeTabContentsEvent event) {
		// Joining with an empty string gives the key's text form; a null key would become the text
		// null rather than throw.
		String tabname = "" + event.getTabKey();
		// Substring match: every tab whose key text contains creative_tab gets the same 50 stacks,
		// and all other tabs get nothing from this handler.
		if (tabname.contains("creative_tab")) {
			// These four locals are reassigned before use in every block below, so no stack, list
			// or tag from one entry leaks into the next.
			ItemStack addeditem;
            ListTag loreTag;
            CompoundTag tag;
            CompoundTag displayTag;
            
            
            //Staffs:
            	//amethyst
            	addeditem = new ItemStack(SpellsandstaffsModItems.AMETHYST_STAFF.get());
            	tag = addeditem.m_41784_();
            	loreTag = new ListTag();
                // Lore lines are text only and are not read from the tag, so changing a staff's
                // mana or spell count means editing both these strings and the values written a
                // few lines below.
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Mana: 200/200").m_130940_(ChatFormatting.GRAY))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spells: 2").m_130940_(ChatFormatting.GRAY))));
                // Each lore line is stored as its serialized form wrapped in a StringTag, not as a
                // component object, under the Lore key of the display compound.
                displayTag = addeditem.m_41698_("display");
                displayTag.m_128365_("Lore", loreTag);
                // The amethyst staff starts full, with mana equal to max_mana at 200, and has room
                // for 2 spells.
                tag.m_128405_("mana", 200); tag.m_128405_("max_mana", 200); tag.m_128405_("max_spells", 2);
                // Handed over only after every tag write, so the entry carries the finished data.
                event.m_246342_(addeditem);
                
                // The remaining staffs repeat this pattern, and only the item and three numbers
                // change: simple 500 and 4, chaotic 1000 and 8, quartz 1000 and 6, netherite 5000
                // and 8.
                addeditem = new ItemStack(SpellsandstaffsModItems.SIMPLE_STAFF.get());
            	tag = addeditem.m_41784_();
            	loreTag = new ListTag();
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Mana: 500/500").m_130940_(ChatFormatting.GRAY))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spells: 4").m_130940_(ChatFormatting.GRAY))));
                displayTag = addeditem.m_41698_("display");
                displayTag.m_128365_("Lore", loreTag);
                tag.m_128405_("mana", 500); tag.m_128405_("max_mana", 500); tag.m_128405_("max_spells", 4);
                event.m_246342_(addeditem);
                
                addeditem = new ItemStack(SpellsandstaffsModItems.CHAOTIC_STAFF.get());
            	tag = addeditem.m_41784_();
            	loreTag = new ListTag();
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Mana: 1000/1000").m_130940_(ChatFormatting.GRAY))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spells: 8").m_130940_(ChatFormatting.GRAY))));
                displayTag = addeditem.m_41698_("display");
                displayTag.m_128365_("Lore", loreTag);
                // Chaotic doubles the simple staff's pool and slot count, from 500 and 4 to 1000
                // and 8.
                tag.m_128405_("mana", 1000); tag.m_128405_("max_mana", 1000); tag.m_128405_("max_spells", 8);
                event.m_246342_(addeditem);
                
                addeditem = new ItemStack(SpellsandstaffsModItems.QUARTZ_STAFF.get());
            	tag = addeditem.m_41784_();
            	loreTag = new ListTag();
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Mana: 1000/1000").m_130940_(ChatFormatting.GRAY))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spells: 6").m_130940_(ChatFormatting.GRAY))));
                displayTag = addeditem.m_41698_("display");
                displayTag.m_128365_("Lore", loreTag);
                // Quartz shares chaotic's 1000 mana but holds 6 spells, so the two differ only in
                // max_spells and the matching lore line.
                tag.m_128405_("mana", 1000); tag.m_128405_("max_mana", 1000); tag.m_128405_("max_spells", 6);
                event.m_246342_(addeditem);
                
                addeditem = new ItemStack(SpellsandstaffsModItems.NETHERITE_STAFF.get());
            	tag = addeditem.m_41784_();
            	loreTag = new ListTag();
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Mana: 5000/5000").m_130940_(ChatFormatting.GRAY))));
                loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spells: 8").m_130940_(ChatFormatting.GRAY))));
                displayTag = addeditem.m_41698_("display");
                displayTag.m_128365_("Lore", loreTag);
                // Netherite has the largest pool, 5000, with the same 8 spell slots as chaotic.
                tag.m_128405_("mana", 5000); tag.m_128405_("max_mana", 5000); tag.m_128405_("max_spells", 8);
                event.m_246342_(addeditem);
            
            
            
            // Spells:
            
            //Ray
            for (int i = 1; i <= 10; i++) {
	            // Ray gets ten stacks, for levels 1 to 10. Each pass makes a new SPELL stack, so
	            // every entry has its own tag. For i = 4 the lore reads Spell: ray (4l) and the
	            // tag gets spell ray and level 4.
	            addeditem = new ItemStack(SpellsandstaffsModItems.SPELL.get());
	            tag = addeditem.m_41784_();
	            loreTag = new ListTag();
	            // The lore shows the level as the number followed by the letter l, in brackets.
	            loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spell: ray (" + i + "l)").m_130940_(ChatFormatting.GRAY))));
	            displayTag = addeditem.m_41698_("display");
	            displayTag.m_128365_("Lore", loreTag);
	            tag.m_128359_("spell", "ray");
	            // The level is stored as text built by concatenation, not as a number, so level 10
	            // becomes the two-character string 10.
	            tag.m_128359_("level", "" + i);
	            event.m_246342_(addeditem);
            }
			
			//explosion
			for (int i = 1; i <= 5; i++) {
	            // Explosion stops at five levels, half of ray's range.
	            addeditem = new ItemStack(SpellsandstaffsModItems.SPELL.get());
	            tag = addeditem.m_41784_();
	            loreTag = new ListTag();
	            loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spell: explosion (" + i + "l)").m_130940_(ChatFormatting.GRAY))));
	            displayTag = addeditem.m_41698_("display");
	            displayTag.m_128365_("Lore", loreTag);
	            tag.m_128359_("spell", "explosion");
	            tag.m_128359_("level", "" + i);
	            event.m_246342_(addeditem);
			}
			
			//Wait
			for (int i = 1; i <= 10; i++) {
	            // Wait, like ray, spans levels 1 to 10.
	            addeditem = new ItemStack(SpellsandstaffsModItems.SPELL.get());
	            tag = addeditem.m_41784_();
	            loreTag = new ListTag();
	            loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spell: wait (" + i + "l)").m_130940_(ChatFormatting.GRAY))));
	            displayTag = addeditem.m_41698_("display");
	            displayTag.m_128365_("Lore", loreTag);
	            tag.m_128359_("spell", "wait");
	            tag.m_128359_("level", "" + i);
	            event.m_246342_(addeditem);
			}
			
			//Fire
			for (int i = 1; i <= 3; i++) {
	            // Fire and the five spells after it each get exactly three levels.
	            addeditem = new ItemStack(SpellsandstaffsModItems.SPELL.get());
	            tag = addeditem.m_41784_();
	            loreTag = new ListTag();
	            loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spell: fire (" + i + "l)").m_130940_(ChatFormatting.GRAY))));
	            displayTag = addeditem.m_41698_("display");
	            displayTag.m_128365_("Lore", loreTag);
	            tag.m_128359_("spell", "fire");
	            tag.m_128359_("level", "" + i);
	            event.m_246342_(addeditem);
			}
			
			//Ice
			for (int i = 1; i <= 3; i++) {
	            addeditem = new ItemStack(SpellsandstaffsModItems.SPELL.get());
	            tag = addeditem.m_41784_();
	            loreTag = new ListTag();
	            loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spell: ice (" + i + "l)").m_130940_(ChatFormatting.GRAY))));
	            displayTag = addeditem.m_41698_("display");
	            displayTag.m_128365_("Lore", loreTag);
	            // Ice uses the lowercase key ice in the tag, matching its lore text.
	            tag.m_128359_("spell", "ice");
	            tag.m_128359_("level", "" + i);
	            event.m_246342_(addeditem);
			}
			
			//Wind
			for (int i = 1; i <= 3; i++) {
	            addeditem = new ItemStack(SpellsandstaffsModItems.SPELL.get());
	            tag = addeditem.m_41784_();
	            loreTag = new ListTag();
	            loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spell: wind (" + i + "l)").m_130940_(ChatFormatting.GRAY))));
	            displayTag = addeditem.m_41698_("display");
	            displayTag.m_128365_("Lore", loreTag);
	            // Wind is stored under the key wind, with levels 1 to 3.
	            tag.m_128359_("spell", "wind");
	            tag.m_128359_("level", "" + i);
	            event.m_246342_(addeditem);
			}
			
			//shield
			for (int i = 1; i <= 3; i++) {
	            addeditem = new ItemStack(SpellsandstaffsModItems.SPELL.get());
	            tag = addeditem.m_41784_();
	            loreTag = new ListTag();
	            loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spell: shield (" + i + "l)").m_130940_(ChatFormatting.GRAY))));
	            displayTag = addeditem.m_41698_("display");
	            displayTag.m_128365_("Lore", loreTag);
	            // Shield is stored under the key shield, with the same three levels.
	            tag.m_128359_("spell", "shield");
	            tag.m_128359_("level", "" + i);
	            event.m_246342_(addeditem);
			}
			
			//quake
			for (int i = 1; i <= 3; i++) {
	            addeditem = new ItemStack(SpellsandstaffsModItems.SPELL.get());
	            tag = addeditem.m_41784_();
	            loreTag = new ListTag();
	            loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spell: quake (" + i + "l)").m_130940_(ChatFormatting.GRAY))));
	            displayTag = addeditem.m_41698_("display");
	            displayTag.m_128365_("Lore", loreTag);
	            // Quake is stored under the key quake, with the same three levels.
	            tag.m_128359_("spell", "quake");
	            tag.m_128359_("level", "" + i);
	            event.m_246342_(addeditem);
			}
			
			//poison cloud
			for (int i = 1; i <= 3; i++) {
	            addeditem = new ItemStack(SpellsandstaffsModItems.SPELL.get());
	            tag = addeditem.m_41784_();
	            loreTag = new ListTag();
	            // The lore and the tag differ here: the lore shows Poison cloud with a space and a
	            // capital, while the tag gets poisoncloud, so any code matching on the tag must
	            // use the joined lowercase form.
	            loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spell: Poison cloud (" + i + "l)").m_130940_(ChatFormatting.GRAY))));
	            displayTag = addeditem.m_41698_("display");
	            displayTag.m_128365_("Lore", loreTag);
	            tag.m_128359_("spell", "poisoncloud");
	            tag.m_128359_("level", "" + i);
	            event.m_246342_(addeditem);
			}
			
			//lightning
			addeditem = new ItemStack(SpellsandstaffsModItems.SPELL.get());
            // Lightning is a single stack with no loop. Its level is fixed to the string 1, and
            // its lore omits the level suffix that the looped spells show.
            tag = addeditem.m_41784_();
            loreTag = new ListTag();
            loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spell: lightning").m_130940_(ChatFormatting.GRAY))));
            displayTag = addeditem.m_41698_("display");
            displayTag.m_128365_("Lore", loreTag);
            tag.m_128359_("spell", "lightning");
            tag.m_128359_("level", "1");
            event.m_246342_(addeditem);
            
            //teleport
            addeditem = new ItemStack(SpellsandstaffsModItems.SPELL.get());
            // Teleport follows the lightning pattern, one stack at level 1, and it is the last
            // stack handed to the event.
            tag = addeditem.m_41784_();
            loreTag = new ListTag();
            loreTag.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("Spell: teleport").m_130940_(ChatFormatting.GRAY))));
            displayTag = addeditem.m_41698_("display");
            displayTag.m_128365_("Lore", loreTag);
            tag.m_128359_("spell", "teleport");
            tag.m_128359_("level", "1");
            event.m_246342_(addeditem);
		}
	}
}
