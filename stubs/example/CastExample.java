// Stand-in for the host game: a short example that plays Minecraft's part. It loads the mod, lets a
// player on a stone floor cast a Simple Staff at a stone wall, and prints what happened.
package example;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;

import ru.galrivex.spellsandstaffs.SpellsandstaffsMod;
import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModItems;
import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModTabs;

public class CastExample {
	public static void main(String[] args) throws Exception {
		String spells = args.length > 0 ? args[0] : "ray:3,explosion:2,";
		ModLoader.load(SpellsandstaffsMod.class);
		ServerLevel level = new ServerLevel();
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 12; z++) {
				level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 3);
				if (z == 5)
					for (int y = 1; y <= 4; y++)
						level.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
			}
		ServerPlayer player = new ServerPlayer(level);
		player.m_6027_(0.5, 1, 0.5);
		level.m_7967_(player);
		ItemStack staff = SpellsandstaffsModTabs.CREATIVE_TAB.get().displayItems.stream()
				.filter(stack -> stack.m_41720_() == SpellsandstaffsModItems.SIMPLE_STAFF.get()).findFirst().orElseThrow().m_41777_();
		staff.m_41784_().m_128359_("spells", spells);
		player.m_150109_().m_6836_(player.m_150109_().f_35977_, staff);
		System.out.println("Player at " + player.m_20185_() + ", " + player.m_20186_() + ", " + player.m_20189_()
				+ " facing a stone wall at z = 5; casting \"" + spells + "\" from the Simple Staff");

		Map<BlockPos, BlockState> before = level.blocks();
		player.use(InteractionHand.MAIN_HAND);
		int ticks = 0;
		while (player.m_36335_().m_41519_(staff.m_41720_())) {
			level.tick();
			ticks++;
		}
		System.out.println("Ticks run: " + ticks);

		Map<BlockPos, BlockState> after = level.blocks();
		Set<BlockPos> positions = new HashSet<>(before.keySet());
		positions.addAll(after.keySet());
		int changed = 0;
		for (BlockPos pos : positions)
			if (before.get(pos) != after.get(pos)) {
				System.out.println("Block changed at " + pos + ": " + level.m_8055_(pos).m_60734_() + " was " + (before.containsKey(pos) ? before.get(pos).m_60734_() : "minecraft:air"));
				changed++;
			}
		System.out.println("Blocks changed: " + changed);
		for (Explosion e : level.explosions)
			System.out.printf("Explosion of power %.1f at (%.2f, %.2f, %.2f)%n", e.radius(), e.x(), e.y(), e.z());
		System.out.println("Explosions: " + level.explosions.size());
		for (Entity entity : level.entities)
			if (entity != player)
				System.out.printf("Entity added: %s at (%.2f, %.2f, %.2f)%n", entity.m_6095_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		System.out.println("Entities added: " + (level.entities.size() - 1));
		System.out.println("Particles sent: " + level.particles.size());
		System.out.println("Mana: " + staff.m_41784_().m_128451_("mana") + " of " + staff.m_41784_().m_128451_("max_mana"));
		for (Tag line : (ListTag) staff.m_41784_().getCompound("display").get("Lore"))
			System.out.println("Lore: " + ((StringTag) line).getAsString());
	}
}
