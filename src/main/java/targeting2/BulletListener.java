/*
 * Callback told of each real bullet that FireController's fire call returned.
 */
package targeting2;

import robocode.Bullet;

public interface BulletListener extends Listener {

	void onBullet(Bullet bullet);

}
