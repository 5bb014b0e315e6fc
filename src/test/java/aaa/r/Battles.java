/*
 * Runs Robocode battles without a display through one engine that is built on first use. Its home
 * under target/robocode-test gets the jar of the sample robots and a config whose development path
 * points at target/classes. run attaches a listener that fills a Battle with every turn snapshot,
 * ShieldR's printed output, battle errors, the round count and the final results, then detaches
 * it. Battle then finds robots by name prefix and measures how long the radar left a living enemy
 * unswept.
 */
package aaa.r;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.RobotSpecification;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;
import robocode.control.events.BattleErrorEvent;
import robocode.control.events.RoundStartedEvent;
import robocode.control.events.TurnEndedEvent;
import robocode.control.snapshot.IRobotSnapshot;
import robocode.control.snapshot.ITurnSnapshot;
import robocode.control.snapshot.RobotState;

/**
 * Runs real Robocode battles of aaa.r.ShieldR (from target/classes) against the sample robots, in a Robocode home
 * under target/, and keeps what the battle showed.
 */
final class Battles {

	/**
	 * Used both to select the robot from the repository and as the prefix that index and result
	 * match, so snapshot and result names must start with this exact text, star included.
	 */
	static final String SHIELDR = "aaa.r.ShieldR*";

	/**
	 * Only engine() reads or sets this, and engine() is called only from the synchronized run.
	 */
	private static RobocodeEngine engine;

	/** What one battle showed. */
	static final class Battle {
		/**
		 * Every turn of every round, in the order the engine reported them.
		 */
		final List<ITurnSnapshot> turns = new ArrayList<>();
		final StringBuilder output = new StringBuilder();
		final List<String> errors = new ArrayList<>();
		int rounds;
		/**
		 * Stays null until the battle-completed event arrives.
		 */
		BattleResults[] results;

		/**
		 * The position in the turn's robot array of the first robot whose name starts with the
		 * prefix; bullet owner indices and the counters in longestUnscanned are compared against
		 * it.
		 */
		int index(ITurnSnapshot turn, String name) {
			IRobotSnapshot[] robots = turn.getRobots();
			for (int i = 0; i < robots.length; i++)
				if (robots[i].getName().startsWith(name))
					return i;
			throw new AssertionError(name + " not in the battle");
		}

		/** The turns of a round in which the robot was alive. */
		List<IRobotSnapshot> alive(int round, String name) {
			List<IRobotSnapshot> alive = new ArrayList<>();
			for (ITurnSnapshot turn : turns) {
				IRobotSnapshot robot = turn.getRobots()[index(turn, name)];
				if (turn.getRound() == round && robot.getState() != RobotState.DEAD)
					alive.add(robot);
			}
			return alive;
		}

		/**
		 * The longest run of turns, after the first 10 of a round, in which the radar's arc missed a living enemy
		 * while ShieldR lived.
		 */
		int longestUnscanned() {
			int longest = 0;
			// One counter per robot slot; unscanned[i] counts the turns in a row robot i has
			// stayed outside the radar's swept arc.
			int[] unscanned = new int[turns.get(0).getRobots().length];
			ITurnSnapshot last = null;
			for (ITurnSnapshot turn : turns) {
				IRobotSnapshot[] robots = turn.getRobots();
				IRobotSnapshot self = robots[index(turn, SHIELDR)];
				// A new round, the first 10 turns of a round, or a dead ShieldR resets every
				// counter, so a run never spans these.
				if (last != null && last.getRound() == turn.getRound() && turn.getTurn() > 10
						&& self.getState() != RobotState.DEAD) {
					double from = last.getRobots()[index(last, SHIELDR)].getRadarHeading();
					for (int i = 0; i < robots.length; i++) {
						if (robots[i] == self || robots[i].getState() == RobotState.DEAD)
							continue;
						// A sweep that covers the enemy resets its count to 0, a miss extends it:
						// missed on turns 11, 12 and 13 then caught on 14, the count goes 1, 2, 3,
						// 0 and longest becomes 3.
						unscanned[i] = inArc(self, robots[i], from) ? 0 : unscanned[i] + 1;
						longest = Math.max(longest, unscanned[i]);
					}
				} else {
					Arrays.fill(unscanned, 0);
				}
				last = turn;
			}
			return longest;
		}

		BattleResults result(String name) {
			for (BattleResults r : results)
				if (r.getTeamLeaderName().startsWith(name))
					return r;
			throw new AssertionError(name + " has no result");
		}
	}

	/**
	 * Tests whether the arc the radar swept this turn, from the previous heading to the current
	 * one, covers the enemy. Angles use Robocode's compass, zero north and clockwise, hence
	 * atan2(dx, dy). The arc is widened on each side by atan(26 / distance), so a closer enemy
	 * gets a wider margin; at a distance of 26 px that is pi/4.
	 */
	private static boolean inArc(IRobotSnapshot self, IRobotSnapshot enemy, double from) {
		double sweep = normal(self.getRadarHeading() - from);
		double bearing = normal(Math.atan2(enemy.getX() - self.getX(), enemy.getY() - self.getY()) - from);
		double halfWidth = Math.atan(26 / Math.hypot(enemy.getX() - self.getX(), enemy.getY() - self.getY()));
		// Both angles are relative to the previous heading, so a negative sweep gives the arc
		// [sweep - halfWidth, halfWidth] and a positive one [-halfWidth, sweep + halfWidth].
		return Math.min(0, sweep) - halfWidth <= bearing && bearing <= Math.max(0, sweep) + halfWidth;
	}

	private static double normal(double angle) {
		// Wraps any angle into [-pi, pi] through its sine and cosine: 3pi/2 becomes -pi/2.
		return Math.atan2(Math.sin(angle), Math.cos(angle));
	}

	/**
	 * Synchronized because every battle runs on the one shared engine and adds its listener to it.
	 */
	static synchronized Battle run(int rounds, String... enemies) {
		Battle battle = new Battle();
		BattleAdaptor listener = new BattleAdaptor() {
			@Override
			public void onRoundStarted(RoundStartedEvent e) {
				battle.rounds++;
			}

			@Override
			public void onTurnEnded(TurnEndedEvent e) {
				ITurnSnapshot turn = e.getTurnSnapshot();
				battle.turns.add(turn);
				String out = turn.getRobots()[battle.index(turn, SHIELDR)].getOutputStreamSnapshot();
				if (out != null)
					battle.output.append(out);
			}

			@Override
			public void onBattleError(BattleErrorEvent e) {
				battle.errors.add(e.getError());
			}

			@Override
			public void onBattleCompleted(BattleCompletedEvent e) {
				battle.results = e.getSortedResults();
			}
		};
		RobocodeEngine engine = engine();
		engine.addBattleListener(listener);
		try {
			RobotSpecification[] robots = engine.getLocalRepository(SHIELDR + "," + String.join(",", enemies));
			// Asking for one name more than the enemies must return that many robots, so a
			// misspelled or missing robot fails here before any battle runs.
			if (robots.length != enemies.length + 1)
				throw new AssertionError("robots not found: " + robots.length);
			// Passing true makes runBattle return only when the battle is over, so results and
			// every turn are in place before the listener is removed and the Battle is returned.
			engine.runBattle(new BattleSpecification(rounds, new BattlefieldSpecification(800, 600), robots), true);
		} finally {
			engine.removeBattleListener(listener);
		}
		return battle;
	}

	private static RobocodeEngine engine() {
		if (engine == null) {
			File home = new File("target/robocode-test").getAbsoluteFile();
			try {
				new File(home, "robots").mkdirs();
				new File(home, "config").mkdirs();
				// Finds the jar or folder that holds sample.TrackFire on the test classpath and
				// copies it into the home's robots folder.
				File samples = new File(sample.TrackFire.class.getProtectionDomain().getCodeSource().getLocation().toURI());
				Files.copy(samples.toPath(), new File(home, "robots/" + samples.getName()).toPath(),
						StandardCopyOption.REPLACE_EXISTING);
				try (OutputStream out = new FileOutputStream(new File(home, "config/robocode.properties"))) {
					// Backslashes are turned into forward slashes so the path is read the same on
					// every platform.
					out.write(("robocode.options.development.path="
							+ new File("target/classes").getAbsolutePath().replace("\\", "/") + "\n").getBytes("UTF-8"));
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			RobocodeEngine.setLogMessagesEnabled(false);
			engine = new RobocodeEngine(home);
		}
		return engine;
	}

	private Battles() {
	}
}
