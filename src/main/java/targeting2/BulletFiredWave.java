/*
 * Captures a bullet's firing snapshot as a FiredWave: the factory reads the round and tick from
 * the runtime, and the power, heading and position from the bullet. The getters only return those
 * stored values.
 */
package targeting2;

import robocode.Bullet;

public final class BulletFiredWave implements FiredWave {

    private int ownerId;
    private long fireTime;
    private double power;
    private double heading;
    private ReadablePoint origin;

    private BulletFiredWave(int ownerId, long firetime, double power, double heading, double originX, double originY) {
        this.ownerId = ownerId;
        this.fireTime = firetime;
        this.power = power;
        this.heading = heading;
        // The origin is a new Point built from the bullet's coordinates at capture time, so it
        // keeps that firing position.
        this.origin = new Point(originX, originY);
    }

    @Override
    public final long getTime() {
        return fireTime;
    }

    @Override
    public final double getPower() {
        return power;
    }

    @Override
    public final double getHeading() {
        return heading;
    }

    /**
     * The heading is normalized through FastMath before it is stored, and the runtime's round
     * number is what fills the ownerId field.
     */
    public static FiredWave fromBullet(RoundSource runtime, Bullet bullet) {
        return new BulletFiredWave(runtime.getRound(), runtime.getTime(),
                               bullet.getPower(), FastMath.normalizeAngle(bullet.getHeadingRadians()),
                               bullet.getX(), bullet.getY());
    }
}
