/*
 * Callbacks for battle events that concern one robot. Each call carries that robot's slot id and
 * the Robocode event it came from. NoOpListener gives every method an empty default body.
 */
package targeting2;

import robocode.BulletHitBulletEvent;
import robocode.BulletHitEvent;
import robocode.HitByBulletEvent;
import robocode.HitRobotEvent;
import robocode.ScannedRobotEvent;

public interface BattleListener extends Listener {

	void onDeath(int robotId);

	void onBulletHitBullet(int robotId, BulletHitBulletEvent snapshot);

	void onBulletHit(int robotId, BulletHitEvent snapshot);

	void onHitRobot(int robotId, HitRobotEvent snapshot);

	void onHitByBullet(int robotId, HitByBulletEvent snapshot);

	void onScanned(int robotId, ScannedRobotEvent snapshot);

}
