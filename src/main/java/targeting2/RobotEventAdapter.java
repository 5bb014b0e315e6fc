/*
 * Gives every RobotEventListener method an empty default. A class can implement this, keep its own
 * superclass, and override only the events it uses, as MovementController does with onStatus while
 * extending AbstractSubject. A method added to RobotEventListener needs an empty default here too,
 * or classes relying on this adapter stop compiling.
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
 * Empty default implementation of {@link RobotEventListener}.
 *
 * <p>Implements all methods with empty bodies. Implementers can override
 * just the methods necessary for the context.</p>
 */
public interface RobotEventAdapter extends RobotEventListener {
    @Override
    default void onRoundEnded(final RoundEndedEvent event) {}

    @Override
    default void onBattleEnded(final BattleEndedEvent event) {}

    @Override
    default void onWin(final WinEvent event) {}

    @Override
    default void onSkippedTurn(final SkippedTurnEvent event) {}

    /**
     * MovementController overrides this default to clear its per-turn flags.
     */
    @Override
    default void onStatus(final StatusEvent event) {}

    @Override
    default void onBodyStatus(final StatusEvent event) {}

    @Override
    default void onGunStatus(final StatusEvent event) {}

    @Override
    default void onRadarStatus(final StatusEvent event) {}

    @Override
    default void onRobotDeath(final RobotDeathEvent event) {}

    @Override
    default void onTurnStart() {}

    @Override
    default void onBulletMissed(final BulletMissedEvent event) {}

    @Override
    default void onBulletHitBullet(final BulletHitBulletEvent event) {}

    @Override
    default void onBulletHit(final BulletHitEvent event) {}

    @Override
    default void onHitRobot(final HitRobotEvent event) {}

    @Override
    default void onHitWall(final HitWallEvent event) {}

    @Override
    default void onHitByBullet(final HitByBulletEvent event) {}

    @Override
    default void onTurnEnd() {}

    @Override
    default void onScannedRobot(final ScannedRobotEvent event) {}

    @Override
    default void onPreTurn() {}

    @Override
    default void onPostTurn() {}

    @Override
    default void onRoundSetup() {}

    /**
     * Drawing nothing here is the default; an override draws on the Graphics2D that every other
     * listener the broadcaster calls also shares.
     */
    @Override
    default void onPaint(final Graphics2D g) {}

    @Override
    default void onDeath(final DeathEvent event) {}

    @Override
    default void onCycle() {}

    @Override
    default void onCleanup() {}
}
