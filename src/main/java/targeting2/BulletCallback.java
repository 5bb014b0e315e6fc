/*
 * Reports how a tracked bullet ended back to its BulletWave. Each handler casts the stored object
 * to BulletWave and records the outcome: the robot index it hit, the bullet it struck, or just the
 * hit flag. It then passes the wave and the current time to VirtualGunManager.reactivate.
 * BulletTracker calls these handlers with the object it removed from its bullets map.
 */
package targeting2;

import robocode.Bullet;

final class BulletCallback implements BulletEventHandler {

    private Targets robot;
    private VirtualGunManager manager;

    BulletCallback(final VirtualGunManager manager, final Targets robot) {
        this.manager = manager;
        this.robot = robot;
    }

    @Override
    public final void handleIndexedEvent(final Object w, final int robotIndex) {
        // The object must be a BulletWave; anything else throws ClassCastException before the time
        // is read.
        final BulletWave wave = (BulletWave) w;
        final long time = this.robot.getTime();
        wave.hitIndex = robotIndex;
        this.manager.reactivate(wave, time);
    }

    @Override
    public final void handleBulletEvent(final Object w, final Bullet hitBullet) {
        final BulletWave wave = (BulletWave) w;
        final long time = this.robot.getTime();
        wave.hitBullet = hitBullet;
        this.manager.reactivate(wave, time);
    }

    @Override
    public final void handleEvent(final Object w) {
        final BulletWave wave = (BulletWave) w;
        final long time = this.robot.getTime();
        // handleEvent carries no detail, so only the boolean flag is set before reactivation.
        wave.hit = true;
        this.manager.reactivate(wave, time);
    }

}
