/*
 * Callbacks for shadow bullets. Start and end come from wave add and remove, hits come from
 * BulletHitHandler matches, and onBulletHitBullet defaults to nothing.
 */
package targeting2;

import robocode.BulletHitBulletEvent;
import robocode.HitByBulletEvent;

public interface BulletHitListener extends Listener {

    void onHitByBullet(Wave3 virtualBullet, HitByBulletEvent e);

    default void onBulletHitBullet(Wave3 virtualBullet,
            BulletHitBulletEvent e) {
    }

    void onBulletStart(Wave3 virtualBullet);

    void onBulletEnd(Wave3 virtualBullet);
}
