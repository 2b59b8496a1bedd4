/*
 * Tests each spell on its own. A player at y 0 casts a spell string from a Netherite staff in a
 * fresh level, the level is ticked, and the test checks blocks, entities, effects, explosions and
 * particles. A leading ray entry moves the point that later spells act at. The explosion,
 * lightning and wait tests show that without a ray this point is the caster's eye.
 */
package ru.galrivex.spellsandstaffs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModItems;
import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModParticleTypes;

class SpellsTest {
	private static final double EPS = 1e-6;

	/** A player at (x, 0, z) facing the yaw casts the spells from a Netherite staff; then the level ticks. */
	private static ServerPlayer cast(ServerLevel level, double x, double z, float yaw, String spells, int ticks) {
		ServerPlayer player = Game.player(level, x, 0, z, yaw);
		Game.cast(player, SpellsandstaffsModItems.NETHERITE_STAFF.get(), spells);
		// The level is ticked before returning, so the caller sees spells that have already run.
		Game.tick(level, ticks);
		return player;
	}

	private static LivingEntity zombie(ServerLevel level, double x, double z) {
		// The zombie type is 0.6 wide, so its near face is 0.3 before its centre. That is why the
		// ray cases end at 2.7 and 7.7 for zombies at z 3 and 8.
		LivingEntity zombie = new LivingEntity(new EntityType<>("zombie", 0.6f, 1.95f), level);
		zombie.m_6027_(x, 0, z);
		level.m_7967_(zombie);
		return zombie;
	}

	private static void put(ServerLevel level, Block block, int x, int y, int z) {
		level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	private static Block at(ServerLevel level, int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	private static void assertAt(Explosion explosion, double x, double y, double z) {
		assertEquals(x, explosion.x(), EPS);
		assertEquals(y, explosion.y(), EPS);
		assertEquals(z, explosion.z(), EPS);
	}

	@Test
	void rayStopsAtFirstBlockOrNearerEntityAndDrawsItsLine() {
		// {eye z, stone z, zombie z, where the ray ends}: the zombie behind the block, before it, a block right ahead,
		// and the zombie 7.2 blocks off with the block out of reach.
		double[][] cases = { { 0.5, 5, 8, 5.0 }, { 0.5, 5, 3, 2.7 }, { 0.7, 1, 9, 1.0 }, { 0.5, 20, 8, 7.7 } };
		// Each case gets its own level, so blocks, particles and explosions from the earlier cases
		// don't carry over.
		for (double[] c : cases) {
			ServerLevel level = new ServerLevel();
			// The block sits in row y 1, the row that the 1.62 eye height falls in.
			put(level, Blocks.f_50069_, 0, 1, (int) c[1]);
			zombie(level, 0.5, c[2]);
			ServerPlayer player = cast(level, 0.5, c[0], 0, "ray:2,explosion:1,", 5);
			double eye = player.m_20188_();
			assertAt(level.explosions.get(0), 0.5, eye, c[3]);
			List<ServerLevel.SentParticles> line = level.particles.stream()
					.filter(p -> p.type() == SpellsandstaffsModParticleTypes.SMALL_REDSTONE.get()).toList();
			// Particles go every 0.5 from the eye. The first case gives (5.0 − 0.5) / 0.5 + 1 =
			// 10. The second gives (2.7 − 0.5) / 0.5 = 4.4, truncated to 4, plus 1 = 5. The third
			// gives 1 and the fourth 15.
			assertEquals((int) ((c[3] - c[0]) / 0.5) + 1, line.size());
			for (ServerLevel.SentParticles p : line) {
				assertEquals(0.5, p.x(), EPS);
				assertEquals(eye, p.y(), EPS);
			}
			assertEquals(c[0], line.get(0).z(), EPS);
			// When there is only one particle it sits at the eye, z 0.7, not at the ray's end at
			// 1.0.
			assertEquals(line.size() == 1 ? c[0] : c[3], line.get(line.size() - 1).z(), EPS);
		}
	}

	@Test
	void fireMeltsIceAndSnowWithinThreeBlocksALevelAroundTheBlockHoldingThePosition() {
		for (int l = 1; l <= 2; l++) {
			// The eye at (-10.5, 1.62, -10.5) lies in block (-11, 1, -11), not (-10, 1, -10).
			ServerLevel level = new ServerLevel();
			// For level l the reach is r = 3l blocks, which is 3 at level 1 and 6 at level 2.
			// Blocks exactly r away along one axis change, while blocks r + 1 away stay as they
			// are.
			int r = 3 * l, cx = -11, cy = 1, cz = -11;
			put(level, Blocks.f_50126_, cx - r, cy, cz);
			put(level, Blocks.f_50125_, cx, cy + r, cz);
			put(level, Blocks.f_50126_, cx + r + 1, cy, cz + 1);
			put(level, Blocks.f_50125_, cx, cy + r + 1, cz);
			cast(level, -10.5, -10.5, 0, "fire:" + l + ",", 5);
			assertEquals(Blocks.f_49990_, at(level, cx - r, cy, cz));
			assertEquals(Blocks.f_50016_, at(level, cx, cy + r, cz));
			assertEquals(Blocks.f_50126_, at(level, cx + r + 1, cy, cz + 1));
			assertEquals(Blocks.f_50125_, at(level, cx, cy + r + 1, cz));
		}
	}

	@Test
	void iceFreezesWaterLavaFireAndEntitiesInRange() {
		ServerLevel level = new ServerLevel();
		put(level, Blocks.f_49990_, 2, 1, 0);
		put(level, Blocks.f_49991_, 0, 3, 0);
		put(level, Blocks.f_50083_, 0, -1, 0);
		put(level, Blocks.f_49990_, 3, 1, 0);
		LivingEntity near = zombie(level, 0.5, 2.5), far = zombie(level, 0.5, 5.5);
		// The caster is at (0.5, 0, 0.5). ice:2 must change the f_49990_ 2 blocks along x, the
		// f_49991_ 3 blocks up and the f_50083_ one block below. It must leave the f_49990_ 3
		// blocks along x, and freeze the zombie 2 blocks off for 400 ticks but not the one 5
		// blocks off.
		cast(level, 0.5, 0.5, 0, "ice:2,", 5);
		assertEquals(Blocks.f_50126_, at(level, 2, 1, 0));
		assertEquals(Blocks.f_50137_, at(level, 0, 3, 0));
		assertEquals(Blocks.f_50016_, at(level, 0, -1, 0));
		assertEquals(Blocks.f_49990_, at(level, 3, 1, 0));
		assertEquals(400, near.getTicksFrozen());
		assertEquals(0, far.getTicksFrozen());
	}

	@Test
	void quakeDropsOnlyBreakableBlocksWithinItsRadius() {
		ServerLevel level = new ServerLevel();
		// This seed draws more than a dozen floats below 0.5, so every block that may fall does.
		level.f_46441_.setSeed(4657);
		// This block is placed at (0, 1, 3) and must fall, together with the two f_50069_ blocks
		// at (3, 1, 0) and (0, -1, 0).
		Block hardnessTwo = new Block(Properties.m_284310_().m_60913_(2, 2));
		put(level, Blocks.f_50069_, 3, 1, 0);
		put(level, Blocks.f_50069_, 0, -1, 0);
		put(level, hardnessTwo, 0, 1, 3);
		put(level, new Block(Properties.m_284310_().m_60913_(-1, 3600000)), 1, 1, 1);
		put(level, new Block(Properties.m_284310_().m_60913_(50, 1200)), -1, 1, 1);
		put(level, new FallingBlock(Properties.m_284310_().m_60913_(0.5f, 0.5f)), 1, 1, -1);
		// The blocks at (1, 1, 1), (-1, 1, 1) and (1, 1, -1) lie right beside the caster yet must
		// stay. So must the f_50069_ at (2, 3, 2).
		put(level, Blocks.f_50069_, 2, 3, 2);
		// A snapshot of every block, used to check which positions remain and which state each
		// falling entity carries.
		var before = level.blocks();
		cast(level, 0.5, 0.5, 0, "quake:1,", 5);
		Set<BlockPos> fallen = Set.of(new BlockPos(3, 1, 0), new BlockPos(0, -1, 0), new BlockPos(0, 1, 3));
		Set<BlockPos> left = new HashSet<>(before.keySet());
		left.removeAll(fallen);
		assertEquals(left, level.blocks().keySet());
		Set<BlockPos> dropped = new HashSet<>();
		for (var e : level.entities)
			if (e instanceof FallingBlockEntity f) {
				// Each falling entity is mapped back to the block position it stands in, and it
				// must carry the state that block had before the cast.
				BlockPos pos = BlockPos.containing(f.m_20185_(), f.m_20186_(), f.m_20189_());
				assertEquals(before.get(pos), f.getBlockState());
				dropped.add(pos);
			}
		assertEquals(fallen, dropped);
	}

	@Test
	void windPushesNearbyEntitiesAwayAndSlowsThem() {
		ServerLevel level = new ServerLevel();
		// Zombies stand 2 blocks east and 2 blocks west of the caster, and one stands 6 blocks
		// east, out of reach.
		LivingEntity east = zombie(level, 2.5, 0.5), west = zombie(level, -1.5, 0.5), far = zombie(level, 6.5, 0.5);
		cast(level, 0.5, 0.5, 0, "wind:1,", 5);
		// Each one is pushed away from the caster along x, so the east zombie gains positive x
		// motion and the west zombie negative.
		assertTrue(east.getDeltaMovement().f_82479_ > 0);
		assertTrue(west.getDeltaMovement().f_82479_ < 0);
		for (LivingEntity e : List.of(east, west)) {
			// Both hit zombies get f_19597_ for 40 ticks at amplifier 2.
			assertEquals(40, e.getEffect(MobEffects.f_19597_).duration());
			assertEquals(2, e.getEffect(MobEffects.f_19597_).amplifier());
		}
		assertNull(far.getEffect(MobEffects.f_19597_));
		assertEquals(0, far.getDeltaMovement().f_82479_);
	}

	@Test
	void teleportMovesTheCasterToThePreviousSpellsPosition() {
		ServerLevel level = new ServerLevel();
		put(level, Blocks.f_50069_, 0, 1, 5);
		// ray:2 stops at the block at z 5, so the caster ends at (0.5, 1.62, 5.0). Its m_20186_
		// becomes 1.62, the eye height the ray travelled at.
		ServerPlayer player = cast(level, 0.5, 0.5, 0, "ray:2,teleport:1,", 5);
		assertEquals(0.5, player.m_20185_(), EPS);
		assertEquals(1.62, player.m_20186_(), EPS);
		assertEquals(5.0, player.m_20189_(), EPS);
	}

	@Test
	void explosionExplodesAtThePositionWithItsLevelAsPower() {
		ServerLevel level = new ServerLevel();
		// With no ray before it, the explosion is centred on the caster's eye, and its radius
		// equals the spell level, 3.
		ServerPlayer player = cast(level, 2.5, -3.5, 0, "explosion:3,", 10);
		assertEquals(1, level.explosions.size());
		Explosion explosion = level.explosions.get(0);
		assertAt(explosion, 2.5, player.m_20188_(), -3.5);
		assertEquals(3, explosion.radius());
	}

	@Test
	void shieldBuildsAStoneWallAcrossTheFacingFillingOnlyEmptyBlocks() {
		// The ray misses and ends 5 blocks ahead: at block (0, 1, 5) facing south, at (-5, 1, 0) facing west.
		for (float yaw : new float[] { 0, 90 }) {
			ServerLevel level = new ServerLevel();
			// Yaw 0 faces +z and yaw 90 faces −x, following Game.player.
			boolean south = yaw == 0;
			// One wall cell is filled with f_50126_ beforehand. It must keep that block, which
			// shows that the wall fills only empty cells.
			BlockPos iced = south ? new BlockPos(1, 2, 5) : new BlockPos(-5, 2, 1);
			put(level, Blocks.f_50126_, iced.m_123341_(), iced.m_123342_(), iced.m_123343_());
			cast(level, 0.5, 0.5, yaw, "ray:1,shield:1,", 20);
			Set<BlockPos> wall = new HashSet<>();
			// The wall is 3 wide across the facing (a from -1 to 1) and 2 high (y 1 and 2), giving
			// six cells centred on the ray's end block.
			for (int a = -1; a <= 1; a++)
				for (int y = 1; y <= 2; y++)
					wall.add(south ? new BlockPos(a, y, 5) : new BlockPos(-5, y, a));
			// Comparing the whole block map also proves that no block is placed outside those six
			// cells.
			assertEquals(wall, level.blocks().keySet());
			level.blocks().forEach((pos, state) -> assertEquals(pos.equals(iced) ? Blocks.f_50126_ : Blocks.f_50069_, state.m_60734_()));
		}
	}

	@Test
	void lightningAddsABoltAtThePosition() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = cast(level, 2.5, -3.5, 0, "lightning:1,", 10);
		List<LightningBolt> bolts = level.entities.stream().filter(e -> e instanceof LightningBolt).map(e -> (LightningBolt) e).toList();
		assertEquals(1, bolts.size());
		assertEquals(2.5, bolts.get(0).m_20185_(), EPS);
		// The bolt stands at the caster's eye point because no ray came before it.
		assertEquals(player.m_20188_(), bolts.get(0).m_20186_(), EPS);
		assertEquals(-3.5, bolts.get(0).m_20189_(), EPS);
		// The bolt must not be visual-only.
		assertFalse(bolts.get(0).isVisualOnly());
	}

	@Test
	void poisonCloudPoisonsItsBoxAddsNauseaFromThreeAndDestroysFragileBlocksFromTwo() {
		for (int l = 1; l <= 3; l++) {
			ServerLevel level = new ServerLevel();
			put(level, Blocks.f_50125_, 2, 1, 0);
			put(level, Blocks.f_50126_, 0, 1, 2);
			put(level, Blocks.f_50069_, 1, 1, 0);
			Block unbreakable = new Block(Properties.m_284310_().m_60913_(-1, 3600000));
			put(level, unbreakable, -1, 1, 0);
			// near is 3 blocks east of the caster, inside the cloud's box, and far is 9 blocks
			// along z, outside it.
			LivingEntity near = zombie(level, 3.5, 0.5), far = zombie(level, 0.5, 9.5);
			// Bursts are queued up to 40 ticks a level after the cloud.
			cast(level, 0.5, 0.5, 0, "poisoncloud:" + l + ",", 150);
			// Poison lasts 40 ticks per level with amplifier level − 1. That gives 40/0, 80/1 and
			// 120/2 for levels 1 to 3. f_19604_ is expected only from level 3.
			assertEquals(40 * l, near.getEffect(MobEffects.f_19614_).duration());
			assertEquals(l - 1, near.getEffect(MobEffects.f_19614_).amplifier());
			assertEquals(l >= 3, near.getEffect(MobEffects.f_19604_) != null);
			assertNull(far.getEffect(MobEffects.f_19614_));
			// From level 2, the f_50125_ at (2, 1, 0) and the f_50126_ at (0, 1, 2) become
			// f_50016_. The f_50069_ and the block held by unbreakable stay at every level.
			assertEquals(l >= 2 ? Blocks.f_50016_ : Blocks.f_50125_, at(level, 2, 1, 0));
			assertEquals(l >= 2 ? Blocks.f_50016_ : Blocks.f_50126_, at(level, 0, 1, 2));
			assertEquals(Blocks.f_50069_, at(level, 1, 1, 0));
			assertEquals(unbreakable, at(level, -1, 1, 0));
		}
	}

	@Test
	void waitDelaysTheNextSpellByTenTicksALevel() {
		ServerLevel level = new ServerLevel();
		// Without the wait the explosion would run on tick 2; wait:2 moves it to tick 22.
		ServerPlayer player = cast(level, 0.5, 0.5, 0, "wait:2,explosion:1,", 21);
		assertTrue(level.explosions.isEmpty());
		Game.tick(level, 1);
		assertEquals(1, level.explosions.size());
		assertAt(level.explosions.get(0), 0.5, player.m_20188_(), 0.5);
		// A wait followed by a ray-less explosion sends no particles at all.
		assertTrue(level.particles.isEmpty());
	}
}
