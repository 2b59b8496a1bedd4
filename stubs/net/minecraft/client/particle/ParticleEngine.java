// Stand-in for Minecraft 1.20.1 (the host game): the client's particle providers and live particles.
package net.minecraft.client.particle;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	private final ClientLevel level;
	private final Map<ParticleType<?>, SpriteParticleRegistration<?>> registrations = new HashMap<>();
	public final List<Particle> particles = new ArrayList<>();

	public ParticleEngine(ClientLevel level) {
		this.level = level;
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		registrations.put(type, registration);
	}

	/**
	 * Spawns a particle through its registered provider, with the sprites that the type's particle
	 * definition names. A missing definition fails, as in the game.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Particle createParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) throws Exception {
		// A type with no registration throws here rather than giving null as in Minecraft.
		SpriteParticleRegistration registration = registrations.get(options.getType());
		ResourceLocation id = Registry.of(ForgeRegistries.PARTICLE_TYPES).getKey(options.getType());
		String path = "assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json";
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing particle definition " + path);
			for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures"))
				sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
		}
		// Builds the provider anew on each call from freshly read sprites; Minecraft builds it
		// once at registration and fills the sprites when resources load.
		Particle particle = registration.m_107419_(new SpriteSet() {
			public TextureAtlasSprite m_5819_(int age, int lifetime) {
				return sprites.get(age * (sprites.size() - 1) / lifetime);
			}

			public TextureAtlasSprite get(RandomSource random) {
				return sprites.get(random.m_188503_(sprites.size()));
			}
		}).m_6966_(options, level, x, y, z, dx, dy, dz);
		particles.add(particle);
		return particle;
	}
}
