/*
 * Receives Robocode robot event callbacks and passes each one to a RobotEventListener, adding
 * extra steps for a few of them. Status events drive setup for each tick. Each scan is also
 * recorded by name in the shared RobotContextHolder.INSTANCE. Custom events carrying specific
 * Condition types become listener turn callbacks. The robot field links the forwarder to the
 * GunRobot whose running flag gates custom events; onDeath clears that flag, and custom events are
 * ignored while it is false.
 */
package targeting2;

import java.awt.Graphics2D;

import robocode.BattleEndedEvent;
import robocode.BulletHitBulletEvent;
import robocode.BulletHitEvent;
import robocode.BulletMissedEvent;
import robocode.Condition;
import robocode.CustomEvent;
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
import robocode.robotinterfaces.IAdvancedEvents;
import robocode.robotinterfaces.IBasicEvents3;
import robocode.robotinterfaces.IPaintEvents;

final class RobocodeEventForwarder
		implements IAdvancedEvents, IBasicEvents3, IPaintEvents {
	final RobotEventListener listener;

	/**
	 * Must be assigned before death or custom events arrive, because those handlers read its
	 * running flag.
	 */
	GunRobot robot;


	RobocodeEventForwarder(RobotEventListener listener) {
		this.listener = listener;
	}


	@Override
	public final void onRoundEnded(RoundEndedEvent event) {
		listener.onRoundEnded(event);
	}

	@Override
	public final void onBattleEnded(BattleEndedEvent event) {
		listener.onBattleEnded(event);
	}

	@Override
	public final void onWin(WinEvent event) {
		listener.onWin(event);
	}

	@Override
	public final void onSkippedTurn(SkippedTurnEvent event) {
		listener.onSkippedTurn(event);
	}

	@Override
	public final void onStatus(StatusEvent event) {
		// GunRobot.initGame runs before any listener call on every status event.
		GunRobot.initGame(robot);
		listener.onStatus(event);
		long time = event.getTime();
		// On tick 0, body status goes out only in the first round and gun status in every round.
		// Radar status follows on every tick.
		if (time == 0L) {
			if (event.getStatus().getRoundNum() == 0)  listener.onBodyStatus(event);
			listener.onGunStatus(event);
		}

		listener.onRadarStatus(event);
	}

	@Override
	public final void onRobotDeath(RobotDeathEvent event) {
		listener.onRobotDeath(event);
	}

	@Override
	public final void onBulletMissed(BulletMissedEvent event) {
		listener.onBulletMissed(event);
	}

	@Override
	public final void onBulletHitBullet(BulletHitBulletEvent event) {
		listener.onBulletHitBullet(event);
	}

	@Override
	public final void onBulletHit(BulletHitEvent event) {
		listener.onBulletHit(event);
	}

	@Override
	public final void onHitRobot(HitRobotEvent event) {
		listener.onHitRobot(event);
	}

	@Override
	public final void onHitWall(HitWallEvent event) {
		listener.onHitWall(event);
	}

	@Override
	public final void onHitByBullet(HitByBulletEvent event) {
			listener.onHitByBullet(event);
	}

	@Override
	public final void onScannedRobot(ScannedRobotEvent event) {
		RobotContext preferences = RobotContextHolder.INSTANCE;
		String name = event.getName();

		RobotContext context = preferences;
		// A failure while recording the name is printed and swallowed, so the listener still
		// receives the scan.
		try {
			context.events.add(name);
		} catch (Throwable e) {
			try {
				e.printStackTrace(System.out);
			} catch (Throwable ignored) {
			}
		}

		listener.onScannedRobot(event);
	}

	@Override
	public final void onPaint(Graphics2D graphics) {
		listener.onPaint(graphics);
	}

	@Override
	public final void onDeath(DeathEvent event) {
		// The final cycle and the death callback both run before running is cleared.
		listener.onCycle();
		listener.onDeath(event);
		robot.running = false;
	}

	final void cleanup() {
		listener.onCleanup();
	}

	@Override
	public final void onCustomEvent(CustomEvent event) {
		if (robot.running) {
			Condition condition;
			// Each condition type maps to its own listener call; UpdateCondition triggers
			// onPreTurn and then onPostTurn.
			if ((condition = event.getCondition()) instanceof AfterRobotDeathCondition) {
				listener.onTurnStart();
			} else if (condition instanceof BeforeScannedRobotCondition) {
				listener.onTurnEnd();
			} else if (condition instanceof UpdateCondition) {
				listener.onPreTurn();
				listener.onPostTurn();
			} else if (condition instanceof BeforePaintCondition) {
				listener.onRoundSetup();
			}
		}
	}
}
