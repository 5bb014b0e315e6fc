/*
 * Plays three rounds against TrackFire and checks that no battle error or exception output
 * occurred, that ShieldR lived for more than 100 turns in each round, that it stayed near its
 * early spot and that its radar swept the enemy often.
 */
package aaa.r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import robocode.control.snapshot.IRobotSnapshot;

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
			// The spot is ShieldR's 31st living turn of the round; the earlier check of more than
			// 100 turns makes sure it exists, and every later living turn must be within 40 px of
			// it.
			IRobotSnapshot spot = alive.get(30);
			for (IRobotSnapshot self : alive.subList(30, alive.size()))
				assertTrue("round " + round + " left its place " + self.getX() + "," + self.getY() + " from " + spot.getX() + "," + spot.getY(), Math.hypot(self.getX() - spot.getX(), self.getY() - spot.getY()) < 40);
		}
		// At most 2 turns in a row, after the first 10 of a round, may pass without the radar
		// sweeping over the enemy.
		assertTrue("turns since the enemy was last scanned", battle.longestUnscanned() <= 2);
	}
}
