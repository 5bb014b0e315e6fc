/*
 * Callback for a fired bullet, with its FireSource and the point it was fired from.
 */
package targeting2;

import robocode.Bullet;

public interface VirtualBulletListener extends Listener {

	void onVirtualBullet(FireSource src, ReadablePoint firepoint, Bullet bullet);

}
