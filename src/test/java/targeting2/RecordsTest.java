/*
 * Tests two record keepers with hand-built inputs. BulletTracker gets three of our bullets, each
 * mapped to a label and ended a different way, and the handler records which end each one met.
 * EnergyDropTracker reads a RobotState stub whose tick at() swaps before each step, and after each
 * settle, explain and verify cycle hasDropped tells whether part of the energy change was left
 * unexplained.
 */
package targeting2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import robocode.Bullet;
import robocode.BulletHitBulletEvent;
import robocode.BulletHitEvent;
import robocode.BulletMissedEvent;

/**
 * The rules the robot's records rest on: BulletTracker closes each of our bullets at its end, EnergyDropTracker checks
 * our own energy against what explains its changes.
 */
public class RecordsTest {

	private static Bullet bullet(int id, double power) {
		return new Bullet(0, 100, 100, power, "aaa.r.ShieldR*", null, true, id);
	}

	@Test
	public void bulletTrackerClosesABulletOnEachOfItsEnds() {
		List<String> ends = new ArrayList<>();
		BulletTracker tracker = new BulletTracker(null, new BulletEventHandler() {
			@Override
			public void handleEvent(Object wave) {
				ends.add(wave + " missed");
			}

			@Override
			public void handleBulletEvent(Object wave, Bullet hit) {
				ends.add(wave + " hit bullet " + hit.getPower());
			}

			@Override
			public void handleIndexedEvent(Object wave, int robotIndex) {
				ends.add(wave + " hit robot " + robotIndex);
			}
		});
		Bullet a = bullet(1, 0.1), b = bullet(2, 0.1), c = bullet(3, 0.1);
		tracker.bullets.put(a, "a");
		tracker.bullets.put(b, "b");
		tracker.bullets.put(c, "c");

		tracker.onBulletMissed(new BulletMissedEvent(a));
		// The handler receives the bullet ours collided with, of power 3, not our own bullet.
		tracker.onBulletHitBullet(1, new BulletHitBulletEvent(b, bullet(9, 3)));
		tracker.onBulletHit(1, new BulletHitEvent("sample.TrackFire", 90, c));
		// A second miss for a bullet already closed must add nothing, and the map must end empty.
		tracker.onBulletMissed(new BulletMissedEvent(a));

		assertEquals("[a missed, b hit bullet 3.0, c hit robot 1]", ends.toString());
		assertTrue(tracker.bullets.isEmpty());
	}

	private TickSnapshot tick;

	/**
	 * Sets the one snapshot the stub returns as both tick and pose, so each step must call this
	 * before settle.
	 */
	private void at(long time, double energy) {
		tick = new TickSnapshot(0, time, energy, new Point(100, 100), 0, 0, 0, 0);
	}

	@Test
	public void energyDropTrackerExplainsWallHitsAndBulletHits() {
		EnergyDropTracker tracker = new EnergyDropTracker(new RobotState() {
			@Override
			public TickState tick() {
				return tick;
			}

			@Override
			public RobotPose pose() {
				return tick;
			}
		});
		at(0, 100);
		// Takes energy 100 at time 0 as the baseline.
		tracker.reset();

		at(1, 98);
		tracker.settle();
		// Energy fell 2, from 100 to 98, and a value of 2 accounts for all of it.
		tracker.onValue(2);
		tracker.verify();
		assertFalse("a wall hit that cost 2", tracker.hasDropped());

		at(2, 101);
		tracker.settle();
		// From 98 to 101: our power-1 hit gives back 3, and the shot of 0.1 fired now is not yet
		// charged.
		tracker.onBulletHit(new BulletHitEvent("sample.TrackFire", 90, bullet(1, 1)));
		tracker.onBullet(bullet(2, 0.1));
		tracker.verify();
		assertFalse("our bullet of power 1 gave back 3", tracker.hasDropped());

		at(3, 100.8);
		tracker.settle();
		tracker.verify();
		// Energy falls 0.2, from 101 to 100.8, while last turn's shot explains only 0.1, so 0.1 is
		// left over.
		assertTrue("0.1 more than the shot of 0.1 fired last turn", tracker.hasDropped());
	}
}
