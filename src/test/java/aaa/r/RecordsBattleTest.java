package aaa.r;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Records and reports: every bullet ShieldR fires is followed to its end, and the last round reports the wall hits.
 */
public class RecordsBattleTest {

	@Test
	public void lastRoundReportsWallHitsAndEveryBulletIsFound() {
		Battles.Battle battle = Battles.run(2, "sample.TrackFire");

		String output = battle.output.toString();
		// The text after the last "Round 2 of 2" must report the wall hits. If the marker is
		// missing, substring(-1) throws.
		assertTrue(output, output.substring(output.lastIndexOf("Round 2 of 2")).contains("Total HitWall: "));
		assertFalse(output, output.contains("not found"));
		// A bullet shows up in many turn snapshots, so each is counted once by round and id. The
		// same id in another round counts again.
		long fired = battle.turns.stream().flatMap(turn -> Arrays.stream(turn.getBullets())
				.filter(b -> b.getOwnerIndex() == battle.index(turn, Battles.SHIELDR))
				.map(b -> turn.getRound() + ":" + b.getBulletId())).distinct().count();
		assertTrue(fired + " bullets fired", fired > 10);
	}
}
