package aaa.r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import robocode.control.snapshot.IRobotSnapshot;
import robocode.control.snapshot.ITurnSnapshot;
import robocode.control.snapshot.RobotState;

/**
 * The robot starts and fights in Robocode: it takes part in every round, holds its place and keeps the enemy scanned.
 */
public class ShieldRBattleTest {

	private static final int ROUNDS = 3;

	@Test
	public void fightsEveryRoundHoldingItsPlaceWithTheEnemyScanned() {
		Battles.Battle battle = Battles.run(ROUNDS, "sample.TrackFire");

		assertTrue(battle.errors.toString(), battle.errors.isEmpty());
		assertEquals(ROUNDS, battle.rounds);
		String output = battle.output.toString();
		assertFalse(output, output.contains("Exception"));
		assertFalse(output, output.contains("error"));
		for (int round = 0; round < ROUNDS; round++) {
			List<IRobotSnapshot> alive = battle.alive(round, Battles.SHIELDR);
			assertTrue("round " + round + ": " + alive.size() + " turns", alive.size() > 100);
			IRobotSnapshot spot = alive.get(30);
			for (IRobotSnapshot self : alive.subList(30, alive.size()))
				assertTrue("round " + round + " left its place " + self.getX() + "," + self.getY() + " from " + spot.getX() + "," + spot.getY(), Math.hypot(self.getX() - spot.getX(), self.getY() - spot.getY()) < 40);
		}
		assertTrue("turns since the enemy was last scanned", longestUnscanned(battle) <= 2);
	}

	// The longest run of turns, after the first 10 of a round, in which the radar's arc missed the living enemy.
	private static int longestUnscanned(Battles.Battle battle) {
		int longest = 0;
		int unscanned = 0;
		ITurnSnapshot last = null;
		for (ITurnSnapshot turn : battle.turns) {
			IRobotSnapshot self = turn.getRobots()[battle.index(turn, Battles.SHIELDR)];
			IRobotSnapshot enemy = turn.getRobots()[battle.index(turn, "sample.TrackFire")];
			if (last != null && last.getRound() == turn.getRound() && turn.getTurn() > 10
					&& self.getState() != RobotState.DEAD && enemy.getState() != RobotState.DEAD) {
				double from = last.getRobots()[battle.index(last, Battles.SHIELDR)].getRadarHeading();
				unscanned = inArc(self, enemy, from) ? 0 : unscanned + 1;
				longest = Math.max(longest, unscanned);
			}
			last = turn;
		}
		return longest;
	}

	private static boolean inArc(IRobotSnapshot self, IRobotSnapshot enemy, double from) {
		double sweep = normal(self.getRadarHeading() - from);
		double bearing = normal(Math.atan2(enemy.getX() - self.getX(), enemy.getY() - self.getY()) - from);
		double halfWidth = Math.atan(26 / Math.hypot(enemy.getX() - self.getX(), enemy.getY() - self.getY()));
		return Math.min(0, sweep) - halfWidth <= bearing && bearing <= Math.max(0, sweep) + halfWidth;
	}

	private static double normal(double angle) {
		return Math.atan2(Math.sin(angle), Math.cos(angle));
	}
}
