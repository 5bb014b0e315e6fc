package targeting2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import robocode.HitByBulletEvent;

/**
 * ShieldMode's choices, with the enemy bullets that the robot's own detection makes of energy drops.
 */
public class ShieldModeTest {

	private static final double EAST = Math.PI / 2;

	private final Rig rig = new Rig();

	// the enemy stands 300 px away at the bearing and fires with the given power on the last turn
	private void scansUntil(long turn, double energy, double bearing) {
		while (rig.time + 1 < turn)
			rig.turn(Rig.scan(energy, bearing, 300, 0, 0));
	}

	private double gunBearing() {
		return FastMath.normalizeAngle(rig.gunHeading);
	}

	// while our gun is hot until turn 62, the enemy fires from the north at turn 39, then from the east at turn 56
	private void twoBulletsInTheAir(long until) {
		// Cooling 0.1 a turn from turn 1, a heat of 6.2 reaches 0 at turn 62.
		rig.gunHeat = 6.2;
		scansUntil(41, 100, 0);
		rig.turn(Rig.scan(97, 0, 300, 0, 0));
		scansUntil(58, 97, EAST);
		rig.turn(Rig.scan(94, EAST, 300, 0, 0));
		scansUntil(until, 94, EAST);
	}

	@Test
	public void oldestBulletFirstThenTheNextOne() {
		twoBulletsInTheAir(62);
		assertEquals("aimed north, at the bullet fired first", 0, gunBearing(), 0.1);
		assertEquals(0, rig.fired.size());
		// One turn after the gun is cool, the shot goes out at power 0.1.
		rig.turn(Rig.scan(94, EAST, 300, 0, 0));
		assertEquals(1, rig.fired.size());
		assertEquals(0.1, rig.fired.get(0).getPower(), 1e-9);
		assertEquals("the answered bullet is left, the next one aimed at", EAST, gunBearing(), 0.1);
	}

	@Test
	public void inactiveBulletIsNotAimedAt() {
		twoBulletsInTheAir(60);
		// the bullet fired first hits us early
		robocode.Bullet first = new robocode.Bullet(Math.PI, rig.x, rig.y + 80, 3, Rig.ENEMY, null, false, 1);
		// The enemy's energy rises from 94 to 103 because its bullet of power 3 hit us, giving it
		// 3 × 3 = 9.
		rig.turn(new HitByBulletEvent(Math.PI, first), Rig.scan(103, EAST, 300, 0, 0));
		scansUntil(62, 103, EAST);
		assertEquals("aimed east, at the bullet still in the air", EAST, gunBearing(), 0.1);
	}

	@Test
	public void bulletThatCannotBeMetIsDropped() {
		rig.gunHeat = 6.2;
		scansUntil(41, 100, 0);
		// a bullet as fast as ours passes us before our gun is cool: it is never shot at
		rig.turn(Rig.scan(99.9, 0, 300, 0, 0));
		scansUntil(80, 99.9, 0);
		assertEquals(0, rig.fired.size());
	}
}
