package ru.galrivex.spellsandstaffs;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;

import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModTabs;

/** Loads the mod once through the stand-in loader, as the game does, and builds small worlds for the tests. */
public final class Game {
	static {
		// Runs once per JVM. A load failure fails every test that touches Game.
		try {
			ModLoader.load(SpellsandstaffsMod.class);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Fills the box between the two corners with the block. */
	public static void fill(Level level, Block block, int x1, int y1, int z1, int x2, int y2, int z2) {
		// Both corners are inclusive; a corner with a larger coordinate first places nothing along
		// that axis.
		for (int x = x1; x <= x2; x++)
			for (int y = y1; y <= y2; y++)
				for (int z = z1; z <= z2; z++)
					level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	/** A player at x, y, z looking along the yaw (0 faces +z, 90 faces -x), added to the level. */
	public static ServerPlayer player(ServerLevel level, double x, double y, double z, float yaw) {
		ServerPlayer player = new ServerPlayer(level);
		// Position and rotation are set before the player joins the level.
		player.m_6027_(x, y, z);
		player.setRot(yaw, 0);
		level.m_7967_(player);
		return player;
	}

	/** A copy of the first stack of the item that the mod's creative tab lists. */
	public static ItemStack fromTab(Item item) {
		// A copy, so tag changes in tests leave the tab's own stack untouched.
		return SpellsandstaffsModTabs.CREATIVE_TAB.get().displayItems.stream().filter(stack -> stack.m_41720_() == item)
				.findFirst().orElseThrow().m_41777_();
	}

	/** The player right-clicks a staff from the tab holding the spells; returns that staff. */
	public static ItemStack cast(ServerPlayer player, Item staffItem, String spells) {
		ItemStack staff = fromTab(staffItem);
		// The spells tag is set after copying, replacing whatever the tab stack held.
		staff.m_41784_().m_128359_("spells", spells);
		player.m_150109_().m_6836_(player.m_150109_().f_35977_, staff);
		player.use(InteractionHand.MAIN_HAND);
		return staff;
	}

	public static void tick(ServerLevel level, int ticks) {
		// A count of 0 ticks nothing; tests use it just to trigger the static load.
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	/** The JSON text of each lore line of the stack. */
	public static List<String> lore(ItemStack stack) {
		List<String> lines = new ArrayList<>();
		// A stack with no display compound or Lore gives an empty list.
		if (stack.m_41784_().getCompound("display").get("Lore") instanceof ListTag list)
			for (Tag line : list)
				lines.add(((StringTag) line).getAsString());
		return lines;
	}
}
