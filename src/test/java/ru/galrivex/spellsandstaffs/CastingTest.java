/*
 * Tests staff casting end to end. Players built by Game right-click staffs holding spell strings,
 * and the level is ticked so queued spell steps run. Each test then reads explosions, the lore and
 * the mana tag. It also covers the chaotic staff, casts that overlap, a client-side use and the
 * ordering of the server work queue.
 */
package ru.galrivex.spellsandstaffs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;

import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModItems;

class CastingTest {
	/**
	 * JUnit makes a new instance for each test method, so each test starts with an empty level.
	 */
	private final ServerLevel level = new ServerLevel();

	private ItemStack cast(Item staff, String spells) {
		return Game.cast(Game.player(level, 0.5, 0, 0.5, 0), staff, spells);
	}

	private List<Float> powers() {
		return level.explosions.stream().map(Explosion::radius).sorted().toList();
	}

	@Test
	void castingRunsTheSpellsThenCoolsDown() {
		// Builds a wall at z 5 spanning x -2 to 2 and y 0 to 4. The ray from the eye at z 0.5
		// stops on it, so the explosion lands at z 5 at eye height 1.62.
		Game.fill(level, Blocks.f_50069_, -2, 0, 5, 2, 4, 5);
		ItemStack staff = cast(SpellsandstaffsModItems.SIMPLE_STAFF.get(), "ray:2,explosion:1,");
		Game.tick(level, 10);
		Explosion e = level.explosions.get(0);
		assertArrayEquals(new double[] { 0.5, 1.62, 5, 1 }, new double[] { e.x(), e.y(), e.z(), e.radius() }, 1e-6);
		assertEquals(List.of("{\"color\":\"gray\",\"text\":\"Mana: 478/500\"}"), Game.lore(staff));
		((Player) level.entities.get(0)).use(InteractionHand.MAIN_HAND);
		// The second use, made right after the first, must add no explosion in 40 ticks and leave
		// the mana at 478.
		Game.tick(level, 40);
		assertEquals(List.of(1f), powers());
		assertEquals(478, staff.m_41784_().m_128451_("mana"));

		// A player in a ClientLevel uses a staff holding explosion:1, and client.explosions must
		// stay empty.
		ClientLevel client = new ClientLevel();
		Player player = new Player(client);
		player.m_150109_().m_6836_(player.m_150109_().f_35977_, Game.fromTab(SpellsandstaffsModItems.SIMPLE_STAFF.get()));
		player.m_150109_().getSelected().m_41784_().m_128359_("spells", "explosion:1");
		player.use(InteractionHand.MAIN_HAND);
		Game.tick(level, 40);
		assertEquals(List.of(), client.explosions);
	}

	@Test
	void badEntriesAndUnaffordableSpellsAreSkippedAndDelaysAddUp() {
		// Four entries are skipped: one with no level, one with a non-numeric level, an unknown
		// spell name, and explosion:30, which the staff can't pay for. Only explosion:1 runs,
		// leaving 480. Beside the first test's 478, that puts ray:2 at 2 mana.
		ItemStack staff = cast(SpellsandstaffsModItems.SIMPLE_STAFF.get(), "explosion,explosion:x,nope:1,explosion:30,explosion:1");
		Game.tick(level, 40);
		assertEquals(List.of(1f), powers());
		assertEquals(480, staff.m_41784_().m_128451_("mana"));
		cast(SpellsandstaffsModItems.SIMPLE_STAFF.get(), "wait:2,explosion:1");
		// A second cast on the same level, so the first explosion already counts as 1. Each wait
		// level adds 10 ticks, so nothing has gone off by tick 21 and it explodes on tick 22.
		Game.tick(level, 21);
		assertEquals(1, level.explosions.size());
		Game.tick(level, 1);
		assertEquals(2, level.explosions.size());
	}

	@Test
	void castsThatOverlapEachChainFromTheirOwnCaster() {
		Game.cast(Game.player(level, 0.5, 0, 0.5, 0), SpellsandstaffsModItems.SIMPLE_STAFF.get(), "explosion:1");
		Game.cast(Game.player(level, 10.5, 0, 0.5, 0), SpellsandstaffsModItems.SIMPLE_STAFF.get(), "explosion:1");
		Game.tick(level, 5);
		// Each chain explodes at its own caster's x, so a later cast does not take over the
		// earlier caster's position.
		assertEquals(List.of(0.5, 10.5), level.explosions.stream().map(Explosion::x).sorted().toList());
	}

	@Test
	void chaoticStaffRunsEverySpellOnce() {
		// powers() sorts the radii because the chaotic staff runs its spells shuffled.
		cast(SpellsandstaffsModItems.CHAOTIC_STAFF.get(), "explosion:1,explosion:2,explosion:3,explosion:4");
		Game.tick(level, 40);
		assertEquals(List.of(1f, 2f, 3f, 4f), powers());
	}

	@Test
	void workQueueRunsDueWorkInOrderAndDefersWorkQueuedWhileRunning() {
		List<String> log = new ArrayList<>();
		SpellsandstaffsMod.queueServerWork(2, () -> log.add("b"));
		SpellsandstaffsMod.queueServerWork(2, () -> log.add("c"));
		SpellsandstaffsMod.queueServerWork(0, () -> {
			log.add("a");
			SpellsandstaffsMod.queueServerWork(0, () -> log.add("d"));
		});
		// Tick 1: b and c drop to 1, while a drops to -1 and runs, queueing d at 0. Tick 2: b and
		// c reach 0 and d reaches -1, so all three run in queue order: b, c, d.
		Game.tick(level, 1);
		assertEquals(List.of("a"), log);
		Game.tick(level, 1);
		assertEquals(List.of("a", "b", "c", "d"), log);
	}
}
