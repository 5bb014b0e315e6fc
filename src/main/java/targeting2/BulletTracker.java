/*
 * Keeps a map from each robocode Bullet to the wave object registered for it; VirtualGunManager
 * adds the entries. On a missed, hit or bullet-hit-bullet event it removes the bullet's entry and
 * calls the callback method for that outcome. An absent entry only logs a warning. The map is
 * cleared when a status event arrives at time 0.
 */
package targeting2;

import java.util.HashMap;
import java.util.Map;

import robocode.BulletHitBulletEvent;
import robocode.BulletHitEvent;
import robocode.BulletMissedEvent;
import robocode.StatusEvent;

public final class BulletTracker implements NoOpListener, RobotEventAdapter {

    /**
     * Package-private so VirtualGunManager can insert entries directly; each entry lives until one
     * outcome event removes it.
     */
    final Map bullets = new HashMap();
    private final Targets robot;
    private final BulletEventHandler callback;

    public BulletTracker(final Targets robot, final BulletEventHandler callback) {
        this.robot = robot;
        this.callback = callback;
    }

    @Override
    public final void onRadarStatus(final StatusEvent e) {
        if (e.getTime() == 0L) {
            // Time 0 starts a round, so entries left from the previous round are dropped here.
            this.bullets.clear();
        }
    }

    @Override
    public final void onBulletMissed(final BulletMissedEvent e) {
        // remove, not get, so a bullet resolves once; a second event for the same bullet finds
        // nothing and only logs a warning.
        final Object w = this.bullets.remove(e.getBullet());
        if (w != null) {
            this.callback.handleEvent(w);
        } else {
            Constants.EMPTY.warn("{} not found", e.getBullet());
        }
    }

    @Override
    public final void onBulletHitBullet(final int robotIndex,
            final BulletHitBulletEvent e) {
        final Object w = this.bullets.remove(e.getBullet());
        if (w != null) {
            this.callback.handleBulletEvent(w, e.getHitBullet());
        } else {
            Constants.EMPTY.warn("{} not found", e.getBullet());
        }
    }

    @Override
    public final void onBulletHit(final int robotIndex,
            final BulletHitEvent e) {
        final Object w = this.bullets.remove(e.getBullet());
        if (w != null) {
            // The index of the robot that was hit travels with the wave to the callback.
            this.callback.handleIndexedEvent(w, robotIndex);
        } else {
            Constants.EMPTY.warn("{} not found", e.getBullet());
        }
    }

}
