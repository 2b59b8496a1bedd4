/*
 * Supplies the client-only textured particle for the small_redstone type, built like the amethyst
 * particle but at 0.1 by 0.1 and with a sprite that changes as it ages. The provider passes its
 * SpriteSet into every particle, and the constructor picks a starting sprite with m_108339_ and a
 * randomised f_107225_. Each tick first runs the base update and then, unless f_107220_ is set,
 * replaces the sprite from the same set.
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
public class SmallRedstoneParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static SmallRedstoneParticleProvider provider(SpriteSet spriteSet) {
        return new SmallRedstoneParticleProvider(spriteSet);
    }

    public static class SmallRedstoneParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public SmallRedstoneParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
                double xSpeed, double ySpeed, double zSpeed) {
            return new SmallRedstoneParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected SmallRedstoneParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz,
            SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.1F, 0.1F);
        // ~1 second alive with +/- 5 tick variance
        f_107225_ = Math.max(1, 20 + (this.f_107223_.m_188503_(10) - 5));
        f_107226_ = 0F;
        f_107219_ = true;
        f_107215_ = vx;
        f_107216_ = vy;
        f_107217_ = vz;
        // pick a base sprite (will update animation in tick)
        this.m_108339_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        if (!f_107220_) {
            // animate: cycle through frames 1-3, switching every 7 ticks
            int frame = 1 + ((f_107224_ / 7) % 3);
            m_108337_(spriteSet.m_5819_(frame, 3));
        }
    }
}
