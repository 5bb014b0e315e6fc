/*
 * Gives the three abstract BulletHitListener callbacks empty bodies; together with the inherited
 * onBulletHitBullet default, implementers override only what they need.
 */
package targeting2;

import robocode.HitByBulletEvent;

public interface DefaultBulletListener extends BulletHitListener {

    @Override
    public default void onHitByBullet(final Wave3 bVirtual, final HitByBulletEvent e) {
    }

    @Override
    public default void onBulletStart(final Wave3 bVirtual) {
    }

    @Override
    public default void onBulletEnd(final Wave3 bVirtual) {
    }

}
