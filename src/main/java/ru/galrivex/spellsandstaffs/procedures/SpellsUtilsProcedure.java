package ru.galrivex.spellsandstaffs.procedures;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import ru.galrivex.spellsandstaffs.init.SpellsandstaffsModParticleTypes;

public class SpellsUtilsProcedure {

	public static final Random RANDOM = new Random();

	public static void spawnParticlesLine(LevelAccessor world, Vec3 start, Vec3 end) {
		// Particles can only be sent from the server, so the client does nothing.
		if (world.m_5776_()) {
			return;
		}

		ServerLevel serverWorld = (ServerLevel) world;

		// Рассчитываем направление между точками
		Vec3 direction = end.m_82546_(start).m_82541_();

		// Расстояние между центрами частиц (0.5 блока для плотной линии)
		double particleSpacing = 0.5;

		// Общее расстояние между точками
		double totalDistance = start.m_82554_(end);

		// Количество частиц, которые нужно создать
		int particleCount = (int) (totalDistance / particleSpacing);

		// Создаем частицы вдоль линии
		for (int i = 0; i <= particleCount; i++) {
			// With a particle count of 0 the one particle is sent at the start.
			double progress = particleCount == 0 ? 0 : i / (double) particleCount;
			Vec3 particlePos = start.m_82549_(direction.m_82490_(progress * totalDistance));

			serverWorld.m_8767_(
					SpellsandstaffsModParticleTypes.SMALL_REDSTONE.get(),
					particlePos.f_82479_,
					particlePos.f_82480_,
					particlePos.f_82481_,
					1, // количество
					0, // смещение x (0 для точного позиционирования)
					0, // смещение y
					0, // смещение z
					0.01); // скорость
		}
	}
}
