// Stand-in for Minecraft 1.20.1 (the host game): a world of blocks and entities. It renders and
// saves nothing; explosions and sounds are recorded in lists that a caller can read.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = new RandomSource();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();

	public record PlayedSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source) {
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	protected Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	/** The blocks that are not air, by position. */
	public Map<BlockPos, BlockState> blocks() {
		return new HashMap<>(blocks);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored here: no neighbour, shape or client updates follow, unlike the
		// game.
		if (state.m_60795_())
			return blocks.remove(pos) != null;
		return blocks.put(pos, state) != state;
	}

	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	public boolean m_7471_(BlockPos pos, boolean moving) {
		// Always leaves air, where the game leaves the fluid the block held.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		// The drop flag is ignored: nothing drops and no break effect plays, unlike the game.
		return m_7471_(pos, false);
	}

	/** Walks the segment block by block and stops at the first block that is not air. */
	public BlockHitResult m_45547_(ClipContext context) {
		// Every non-air block counts as a full cube, and the context's block and fluid modes are
		// ignored; the game tests each block's shape.
		Vec3 a = context.from, d = context.to.m_82546_(a);
		double[] from = { a.f_82479_, a.f_82480_, a.f_82481_ }, dir = { d.f_82479_, d.f_82480_, d.f_82481_ };
		int[] cell = new int[3];
		for (int i = 0; i < 3; i++)
			cell[i] = (int) Math.floor(from[i]);
		double t = 0;
		while (true) {
			BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
			if (!m_8055_(pos).m_60795_())
				return new BlockHitResult(a.m_82549_(d.m_82490_(t)));
			int axis = -1;
			double next = Double.POSITIVE_INFINITY;
			for (int i = 0; i < 3; i++) {
				double edge = dir[i] > 0 ? (cell[i] + 1 - from[i]) / dir[i] : dir[i] < 0 ? (cell[i] - from[i]) / dir[i] : next;
				if (edge < next) {
					next = edge;
					axis = i;
				}
			}
			if (axis < 0 || next > 1)
				return new BlockHitResult(context.to);
			t = next;
			cell[axis] += dir[axis] > 0 ? 1 : -1;
		}
	}

	@Override
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && entity.getBoundingBox().intersects(box))
				found.add(type.cast(entity));
		return found;
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public Explosion m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(source, x, y, z, power, interaction);
		explosions.add(explosion);
		return explosion;
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(player, x, y, z, sound, source));
	}
}
