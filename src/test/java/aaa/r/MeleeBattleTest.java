package aaa.r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import robocode.control.snapshot.IRobotSnapshot;
import robocode.control.snapshot.ITurnSnapshot;
import robocode.control.snapshot.RobotState;

/**
 * Melee: ShieldR fights every round against four robots, holds its place across the line to the closest one, and its
 * radar sweeps between them.
 */
public class MeleeBattleTest {

	@Test
	public void fightsEveryRoundAndScansEachEnemy() {
		Battles.Battle battle = Battles.run(3, "sample.TrackFire", "sample.SpinBot", "sample.Walls", "sample.Crazy");

		assertTrue(battle.errors.toString(), battle.errors.isEmpty());
		assertEquals(3, battle.rounds);
		String output = battle.output.toString();
		assertFalse(output, output.contains("Exception"));
		assertFalse(output, output.contains("error"));
		for (int round = 0; round < 3; round++)
			assertTrue("round " + round, battle.alive(round, Battles.SHIELDR).size() > 10);
		// while two or more enemies live, its body lies across the line to the closest one
		int melee = 0, across = 0;
		for (ITurnSnapshot turn : battle.turns) {
			IRobotSnapshot self = turn.getRobots()[battle.index(turn, Battles.SHIELDR)], closest = null;
			int living = 0;
			for (IRobotSnapshot r : turn.getRobots()) {
				if (r == self || r.getState() == RobotState.DEAD)
					continue;
				living++;
				if (closest == null || distance(self, r) < distance(self, closest))
					closest = r;
			}
			// Only turns after 30 count, with two or more enemies alive and ShieldR alive.
			if (living > 1 && turn.getTurn() > 30 && self.getState() != RobotState.DEAD) {
				melee++;
				double bearing = Math.atan2(closest.getX() - self.getX(), closest.getY() - self.getY());
				// |cos| under 0.2 means the body lies within about 11.5° of square to the bearing,
				// facing either way.
				if (Math.abs(Math.cos(bearing - self.getBodyHeading())) < 0.2)
					across++;
			}
		}
		// More than a third of the counted turns must be across.
		assertTrue(across + " of " + melee + " turns across", across * 3 > melee);
		int unscanned = battle.longestUnscanned();
		// Melee allows up to 20 turns, against 2 when one on one.
		assertTrue(unscanned + " turns since an enemy was last scanned", unscanned <= 20);
	}

	private static double distance(IRobotSnapshot a, IRobotSnapshot b) {
		return Math.hypot(a.getX() - b.getX(), a.getY() - b.getY());
	}
}
