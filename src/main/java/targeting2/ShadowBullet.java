/*
 * A shadow of a wave-tracked bullet that starts active. setBullet and setHitIndex record how it
 * ended and switch it off, so WavePainter draws it in gray afterwards.
 */
package targeting2;

import robocode.Bullet;

public final class ShadowBullet extends RobotSnapshot2 implements Wave3 {

    private boolean active = true;
    private Bullet bullet = null;
    private int hitIndex = -1;

    ShadowBullet(final WaveFront wave) {
        super(wave);
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    public final void setBullet(final Bullet bullet) {
        this.bullet = bullet;
        this.active = false;
    }

    public final void setHitIndex(final int hitIndex) {
        this.hitIndex = hitIndex;
        this.active = false;
    }

}
