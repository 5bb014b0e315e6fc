/*
 * Lists the callbacks EventBroadcaster relays, each implemented there as one try/catch loop over
 * its listeners. Most take a Robocode event object, while hooks such as onTurnStart, onPreTurn,
 * onCycle and onCleanup take none. It extends Listener so AbstractSubject can hold
 * implementations.
 */
package targeting2;

import java.awt.Graphics2D;

import robocode.BattleEndedEvent;
import robocode.BulletHitBulletEvent;
import robocode.BulletHitEvent;
import robocode.BulletMissedEvent;
import robocode.DeathEvent;
import robocode.HitByBulletEvent;
import robocode.HitRobotEvent;
import robocode.HitWallEvent;
import robocode.RobotDeathEvent;
import robocode.RoundEndedEvent;
import robocode.ScannedRobotEvent;
import robocode.SkippedTurnEvent;
import robocode.StatusEvent;
import robocode.WinEvent;

/**
 * Receives the robot's events.
 */
public interface RobotEventListener extends Listener {
    void onRoundEnded(RoundEndedEvent event);

    void onBattleEnded(BattleEndedEvent event);

    void onWin(WinEvent event);

    void onSkippedTurn(SkippedTurnEvent event);

    /**
     * onStatus and the three part-specific status hooks below all receive a StatusEvent.
     */
    void onStatus(StatusEvent event);

    void onBodyStatus(StatusEvent event);

    void onGunStatus(StatusEvent event);

    void onRadarStatus(StatusEvent event);

    void onRobotDeath(RobotDeathEvent event);

    void onTurnStart();

    void onBulletMissed(BulletMissedEvent event);

    void onBulletHitBullet(BulletHitBulletEvent event);

    void onBulletHit(BulletHitEvent event);

    void onHitRobot(HitRobotEvent event);

    void onHitWall(HitWallEvent event);

    void onHitByBullet(HitByBulletEvent event);

    void onTurnEnd();

    void onScannedRobot(ScannedRobotEvent event);

    void onPreTurn();

    void onPostTurn();

    void onRoundSetup();

    void onPaint(Graphics2D g);

    void onDeath(DeathEvent event);

    void onCycle();

    void onCleanup();
}
