/*
 * Callbacks for bullet events keyed by an index, an event with its bullet, or an index and status.
 */
package targeting2;

import robocode.Bullet;

public interface BulletEventHandler {
    void handleEvent(Object bulletIndex);

    void handleBulletEvent(Object bulletEvent, Bullet b);

    void handleIndexedEvent(Object bulletIndex, int lastKnownStatus);
}
