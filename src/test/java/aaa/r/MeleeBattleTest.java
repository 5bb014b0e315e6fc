package aaa.r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Melee: ShieldR fights every round against four robots, and its radar sweeps between them.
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
		int unscanned = battle.longestUnscanned();
		assertTrue(unscanned + " turns since an enemy was last scanned", unscanned <= 20);
	}
}
