/*
 * Gives every BattleListener callback an empty default body. Implementers such as ShotAnalyzer,
 * SlotLifecycle and SnapshotHistory override only the events they need and ignore the rest.
 */
package targeting2;

import robocode.BulletHitBulletEvent;
import robocode.BulletHitEvent;
import robocode.HitByBulletEvent;
import robocode.HitRobotEvent;
import robocode.ScannedRobotEvent;

public interface NoOpListener extends BattleListener {

	@Override
	default void onDeath(int robotId) {}

	@Override
	default void onBulletHitBullet(int robotId, BulletHitBulletEvent snapshot) {}

	@Override
	default void onBulletHit(int robotId, BulletHitEvent snapshot) {}

	@Override
	default void onHitRobot(int robotId, HitRobotEvent snapshot) {}

	@Override
	default void onHitByBullet(int robotId, HitByBulletEvent snapshot) {}

	@Override
	default void onScanned(int robotId, ScannedRobotEvent snapshot) {}

}
