package targeting2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import robocode.Bullet;
import robocode.BulletHitEvent;
import robocode.Event;
import robocode.HitByBulletEvent;
import robocode.HitRobotEvent;
import robocode.ScannedRobotEvent;

/**
 * Enemy fire detection: energy drops of a scanned enemy become waves (GunController's onAim) with the right power and
 * fire turn, after wall hits, our bullets and rams are taken out.
 */
public class EnemyFireTest {

	/**
	 * Robocode angles: 0 is north, clockwise, so -π/2 is west.
	 */
	private static final double WEST = -Math.PI / 2;

	private final Rig rig = new Rig();
	private final List<String> aims = new ArrayList<>();
	private final List<Wave3> hits = new ArrayList<>();

	public EnemyFireTest() {
		rig.listen(new WaveListener2() {
			@Override
			public void onAim(int robotIndex, long fireTime, double power) {
				aims.add(robotIndex + "@" + fireTime + ":" + power);
			}

			@Override
			public void onFire(Wave3 wave, int robotIndex) {
			}
		});
		rig.listen(new DefaultBulletListener() {
			@Override
			public void onHitByBullet(Wave3 wave, HitByBulletEvent e) {
				hits.add(wave);
			}
		});
		// One empty turn is run before every test.
		rig.turn();
	}

	// scans of the enemy standing 300 px north of us until (excluding) the given turn
	private void scansUntil(long turn, double energy) {
		// The last scan falls on turn - 1.
		while (rig.time + 1 < turn)
			rig.turn(Rig.scan(energy, 0, 300, 0, 0));
	}

	@Test
	public void plainShotBecomesAWaveAtItsFireTurn() {
		scansUntil(40, 100);
		rig.turn(Rig.scan(97, 0, 300, 0, 0));
		// A drop of 3 seen at turn 40 is a power 3 shot from robot 1 fired at turn 39.
		assertEquals("[1@39:3.0]", aims.toString());
	}

	@Test
	public void hitByBulletIsMatchedToItsWave() {
		scansUntil(40, 100);
		rig.turn(Rig.scan(97, 0, 300, 0, 0));
		scansUntil(66, 97);
		// the bullet has flown 11 px a turn for 27 turns when it hits us
		rig.turn(new HitByBulletEvent(Math.PI, new Bullet(Math.PI, rig.x, rig.y + 3, 3, Rig.ENEMY, null, false, 1)),
				Rig.scan(106, 0, 300, 0, 0));
		// 297 px flown plus the 3 px left make the 300 px distance.
		assertEquals(1, hits.size());
		assertFalse(hits.get(0).isActive());
		// The enemy's energy goes from 97 to 106 because a bullet of power 3 gives 9 back to its
		// shooter.
		assertEquals("the energy back is no shot", 1, aims.size());
	}

	@Test
	public void noShotBeforeTheGunHasCooled() {
		// The start heat of 3 cools at 0.1 a turn, so no shot is possible before turn 30.
		scansUntil(20, 100);
		rig.turn(Rig.scan(97, 0, 300, 0, 0));
		assertEquals("[]", aims.toString());
	}

	@Test
	public void dropOutOfRangeIsNoShot() {
		scansUntil(40, 100);
		// A drop of 5 is more than the largest bullet power of 3.
		rig.turn(Rig.scan(95, 0, 300, 0, 0));
		assertEquals("[]", aims.toString());
	}

	@Test
	public void wallDamageIsTakenOut() {
		// the enemy drives west at full speed into the wall 18 px from the field's edge
		while (rig.time + 1 < 40)
			rig.turn(Rig.scan(100, WEST, 382, WEST, 8));
		// A stop from 8 costs 3 in wall damage, which is all of the 100 to 97 drop.
		rig.turn(Rig.scan(97, WEST, 382, WEST, 0));
		assertEquals("a wall hit alone", "[]", aims.toString());
		while (rig.time + 1 < 60)
			rig.turn(Rig.scan(97, WEST, 382, WEST, 8));
		// A drop of 5 minus 3 for the wall leaves a power 2 shot.
		rig.turn(Rig.scan(92, WEST, 382, WEST, 0));
		assertEquals("[1@59:2.0]", aims.toString());
	}

	@Test
	public void ourBulletsDamageIsTakenOut() {
		scansUntil(40, 100);
		Bullet ours = new Bullet(0, rig.x, rig.y + 280, 1, rig.getName(), Rig.ENEMY, false, 7);
		// our bullet of power 1 takes 4, its bullet of power 2 takes 2
		rig.turn(new BulletHitEvent(Rig.ENEMY, 94, ours), Rig.scan(94, 0, 300, 0, 0));
		assertEquals("[1@39:2.0]", aims.toString());
	}

	@Test
	public void ramIsTakenOut() {
		scansUntil(40, 100);
		// A drop of 1.6, minus 0.6 for the ram, leaves power 1; startsWith allows for rounding.
		rig.turn(new HitRobotEvent(Rig.ENEMY, 0, 98.4, false), Rig.scan(98.4, 0, 300, 0, 0));
		assertEquals(1, aims.size());
		assertTrue(aims.get(0), aims.get(0).startsWith("1@39:1.0"));
	}

	@Test
	public void enemyTrackBetweenTwoScans() {
		// turning from 350 to 10 degrees while slowing from 6 to 2, seen at turns 1 and 3
		rig.turn(Rig.scan(100, 0, 300, Math.toRadians(350), 6));
		rig.turn();
		rig.turn(Rig.scan(100, 0, 300, Math.toRadians(10), 2));
		// Halfway from turn 1 to turn 3, heading 350° to 10° crosses north to give 0, and velocity
		// 6 to 2 gives 4.
		RobotPose between = rig.part(TargetTracker.class).interpolateAt(1, 2);
		assertEquals(0, FastMath.normalizeAngle(between.getHeading()), 1e-9);
		assertEquals(4, between.getVelocity(), 1e-9);
	}

	@Test
	public void bulletThatHitsAnotherEnemyIsMatched() {
		Rig melee = new Rig(3);
		List<String> matched = new ArrayList<>();
		melee.listen(new WaveListener2() {
			@Override
			public void onAim(int robotIndex, long fireTime, double power) {
			}

			@Override
			public void onFire(Wave3 wave, int robotIndex) {
				matched.add(wave.getNumber() + " hit " + robotIndex);
			}
		});
		// B (1) stands 200 px north of us, C (2) 170 px east of B; D (3), south, is last scanned at turn 20
		double cBearing = Math.atan2(170, 200), cDistance = Math.hypot(170, 200);
		// C fires at turn 31 and B at turn 33; B's bullet hits C at turn 44, and B is not seen again until turn 46
		while (melee.time + 1 < 46) {
			long t = melee.time + 1;
			Event b = new ScannedRobotEvent("sample.B", t < 34 ? 100 : 99, 0, 200, 0, 0);
			Event c = new ScannedRobotEvent("sample.C", t < 32 ? 100 : t < 45 ? 99 : 95, cBearing, cDistance, 0, 0);
			Event d = new ScannedRobotEvent("sample.D", 100, Math.PI, 250, 0, 0);
			// D is scanned only up to turn 20, and B only up to turn 34.
			melee.turn(t <= 20 ? new Event[] {b, c, d} : t <= 34 ? new Event[] {b, c} : new Event[] {c});
		}
		// Nothing is matched while B is unseen.
		assertEquals("[]", matched.toString());
		melee.turn(new ScannedRobotEvent("sample.B", 102, 0, 200, 0, 0),
				new ScannedRobotEvent("sample.C", 95, cBearing, cDistance, 0, 0));
		// B's 99 to 102 is the 3 back for a power 1 hit, and C's drop of 4 is the damage that
		// bullet does.
		assertEquals("the energy B got back matches the drop of C, after C's own shot", "[1 hit 2]", matched.toString());
	}

	@Test
	public void nextFireTurnFollowsGunHeat() {
		// Firing raises heat by 1 + power / 5 and it cools at 0.1 a turn. Power 3 gives 1.6, so 16
		// turns; power 0.1 gives 1.02, so 10.2, rounded up to 11.
		assertEquals("first shot when the start heat of 3 is gone", 30, WaveTiming.nextFireTick(-1, 3, 0.1));
		assertEquals(116, WaveTiming.nextFireTick(100, 3, 0.1));
		assertEquals(111, WaveTiming.nextFireTick(100, 0.1, 0.1));
	}
}
