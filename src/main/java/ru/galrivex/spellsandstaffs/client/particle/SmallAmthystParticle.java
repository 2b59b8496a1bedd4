/*
 * Supplies the client-only textured particle spawned for the small_amthyst type.
 * SpellsandstaffsModParticles hands the loaded SpriteSet to provider, the nested provider keeps
 * it, and each m_6966_ call builds one SmallAmthystParticle at the given position and speed. The
 * constructor fixes a 0.2 by 0.2 size, sets f_107225_ to 20 and applies m_108335_ to the sprite
 * set once, and the tick override adds nothing beyond the base update.
 */
package ru.galrivex.spellsandstaffs.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SmallAmthystParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static SmallAmthystParticle.SmallAmthystParticleProvider provider(SpriteSet spriteSet) {
        return new SmallAmthystParticle.SmallAmthystParticleProvider(spriteSet);
    }

    /**
     * Holds one SpriteSet that it passes to every particle it creates; the typeIn argument is not
     * read.
     */
    public static class SmallAmthystParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public SmallAmthystParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new SmallAmthystParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected SmallAmthystParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        f_107225_ = 20;
        f_107226_ = 0F;
        f_107219_ = true;
        // The three spawn speeds are stored exactly as passed in, with no scaling or random
        // spread.
        f_107215_ = vx;
        f_107216_ = vy;
        f_107217_ = vz;
        this.m_108335_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
    }
}
