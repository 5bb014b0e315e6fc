/*
 * Turns Robocode events that name a robot into index-based BattleListener calls. Each handler maps
 * the event's robot name through the Index, then passes that index and the raw event to every
 * registered listener.
 */
package targeting2;

import robocode.Bullet;
import robocode.BulletHitBulletEvent;
import robocode.BulletHitEvent;
import robocode.HitByBulletEvent;
import robocode.HitRobotEvent;
import robocode.RobotDeathEvent;
import robocode.ScannedRobotEvent;

public final class EventDispatcher extends AbstractSubject<BattleListener> implements RobotEventAdapter {

  private final Index indexer;

  public EventDispatcher(Index indexer) {
    super(BattleListener.class);
    this.indexer = indexer;
  }

  @Override
  public void onRobotDeath(RobotDeathEvent event) {
    // The index is that of the robot that died.
    int index = indexer.indexOf(event.getName());
    for (BattleListener listener : getListeners()) {
      listener.onDeath(index);
    }
  }

  @Override
  public void onBulletHitBullet(BulletHitBulletEvent event) {
    // The index comes from the owner of the bullet that was hit, which is another robot's bullet,
    // not this robot's own.
    Bullet hit = event.getHitBullet();
    int robotIndex = indexer.indexOf(hit.getName());
    for (BattleListener listener : getListeners()) {
      listener.onBulletHitBullet(robotIndex, event);
    }
  }

  @Override
  public void onBulletHit(BulletHitEvent event) {
    // Here the name is that of the robot this robot's bullet struck.
    int robotIndex = indexer.indexOf(event.getName());
    for (BattleListener listener : getListeners()) {
      listener.onBulletHit(robotIndex, event);
    }
  }

  @Override
  public void onHitRobot(HitRobotEvent event) {
    int robotIndex = indexer.indexOf(event.getName());
    for (BattleListener listener : getListeners()) {
      listener.onHitRobot(robotIndex, event);
    }
  }


  @Override
  public void onHitByBullet(HitByBulletEvent event) {
    // For HitByBulletEvent, the name is that of the robot that fired the bullet.
    int robotIndex = indexer.indexOf(event.getName());
    for (BattleListener listener : getListeners()) {
      listener.onHitByBullet(robotIndex, event);
    }
  }

  @Override
  public void onScannedRobot(ScannedRobotEvent event) {
    int robotIndex = indexer.indexOf(event.getName());
    for (BattleListener listener : getListeners()) {
      listener.onScanned(robotIndex, event);
    }
  }

}
