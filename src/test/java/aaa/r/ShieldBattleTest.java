/*
 * Plays three rounds against TrackFire and gathers every bullet that is not ShieldR's from all
 * turn snapshots. It then checks that more than 30 such bullets were fired and that at least 90%
 * of them ended in the HIT_BULLET state.
 */
package aaa.r;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import robocode.control.snapshot.BulletState;
import robocode.control.snapshot.IBulletSnapshot;
import robocode.control.snapshot.ITurnSnapshot;

/**
 * Bullet shielding: against TrackFire, which aims head-on, ShieldR's bullets hit most of the enemy's bullets.
 */
public class ShieldBattleTest {

	@Test
	public void shootsDownMostOfTrackFiresBullets() {
		Battles.Battle battle = Battles.run(3, "sample.TrackFire");

		Set<String> shots = new HashSet<>();
		Set<String> shotDown = new HashSet<>();
		for (ITurnSnapshot turn : battle.turns) {
			int self = battle.index(turn, Battles.SHIELDR);
			for (IBulletSnapshot bullet : turn.getBullets()) {
				if (bullet.getOwnerIndex() == self)
					continue;
				// The round prefix keeps bullets of different rounds with the same id apart, and
				// the sets count a bullet seen over many turns only once.
				String id = turn.getRound() + ":" + bullet.getBulletId();
				shots.add(id);
				if (bullet.getState() == BulletState.HIT_BULLET)
					shotDown.add(id);
			}
		}
		assertTrue(shots.size() + " shots", shots.size() > 30);
		assertTrue(shotDown.size() + " of " + shots.size() + " shot down", shotDown.size() >= 0.9 * shots.size());
	}
}
