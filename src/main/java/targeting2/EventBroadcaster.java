/*
 * Fans each robot event out to every listener held by AbstractSubject, in the order getListeners
 * yields them. Every method runs the same loop: call the listener, and pass any RuntimeException
 * it throws to the handler before moving on. With the default handler the exception is thrown
 * again, so it leaves the loop and later listeners miss that event. A handler that returns
 * normally lets delivery go on. Errors are not caught at all.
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
 * Forwards robot events to all registered listeners; exceptions thrown by a listener go to the handler.
 */
public final class EventBroadcaster extends AbstractSubject<RobotEventListener> implements RobotEventListener {
    /**
     * Starts as RETHROW; whichever handler is held when an event arrives decides whether delivery
     * continues past a failing listener.
     */
    private ExceptionHandler handler = ExceptionHandler.RETHROW;

    /**
     * Hands the listener interface to AbstractSubject, which keeps the registered listeners that
     * every loop below reads through getListeners.
     */
    public EventBroadcaster() {
        super(RobotEventListener.class);
    }

    /**
     * Example: with listeners A, B and C and B throwing, A has already handled the event, the
     * handler gets B's exception, and C is reached only if the handler returns instead of
     * rethrowing.
     */
    @Override
    public final void onRoundEnded(final RoundEndedEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onRoundEnded(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onBattleEnded(final BattleEndedEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onBattleEnded(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onWin(final WinEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onWin(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onSkippedTurn(final SkippedTurnEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onSkippedTurn(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    /**
     * Every listener receives the same StatusEvent instance, one after another in list order.
     */
    @Override
    public final void onStatus(final StatusEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onStatus(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    /**
     * Takes the same StatusEvent type as onStatus; the caller decides which of these status hooks
     * it invokes and when.
     */
    @Override
    public final void onBodyStatus(final StatusEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onBodyStatus(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onGunStatus(final StatusEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onGunStatus(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onRadarStatus(final StatusEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onRadarStatus(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onRobotDeath(final RobotDeathEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onRobotDeath(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    /**
     * Hooks without arguments carry no data, so listeners read whatever they need from shared
     * objects at the moment of the call.
     */
    @Override
    public final void onTurnStart() {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onTurnStart();
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onBulletMissed(final BulletMissedEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onBulletMissed(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onBulletHitBullet(final BulletHitBulletEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onBulletHitBullet(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onBulletHit(final BulletHitEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onBulletHit(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onHitRobot(final HitRobotEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onHitRobot(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onHitWall(final HitWallEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onHitWall(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onHitByBullet(final HitByBulletEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onHitByBullet(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onTurnEnd() {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onTurnEnd();
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    /**
     * Listeners see the event in list order, so anything one listener records from this scan is
     * visible only to listeners called after it in the same loop.
     */
    @Override
    public final void onScannedRobot(final ScannedRobotEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onScannedRobot(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onPreTurn() {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onPreTurn();
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onPostTurn() {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onPostTurn();
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onRoundSetup() {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onRoundSetup();
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    /**
     * All listeners draw on the same Graphics2D, so a color, stroke or transform one leaves set
     * carries over into the next listener's drawing.
     */
    @Override
    public final void onPaint(final Graphics2D g) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onPaint(g);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    /**
     * A listener failing here goes to the handler like any other; under RETHROW the remaining
     * listeners never get the death event.
     */
    @Override
    public final void onDeath(final DeathEvent event) {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onDeath(event);
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    @Override
    public final void onCycle() {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onCycle();
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }

    /**
     * Later listeners still get this call after an earlier one fails only when the handler
     * swallows the exception.
     */
    @Override
    public final void onCleanup() {
        for (final RobotEventListener listener : getListeners()) {
            try {
                listener.onCleanup();
            } catch (final RuntimeException e) {
                handler.handle(e);
            }
        }
    }
}
