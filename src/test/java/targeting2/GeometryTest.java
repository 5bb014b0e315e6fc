/*
 * Checks the angle helpers, FastMath's approximations, number rules, Robocode's bullet, wall and
 * movement physics, and the interceptor that the bullet shield uses to meet an enemy bullet. Each
 * assert pins one worked value.
 */
package targeting2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The geometry and Robocode physics rules that the robot's aiming, movement and detection use.
 */
public class GeometryTest {

	@Test
	public void anglesAndApproximations() {
		// pi maps to -pi, so normalized angles lie in [-pi, pi).
		assertEquals(-Math.PI, FastMath.normalizeAngle(Math.PI), 1e-12);
		assertEquals(-Math.PI / 2, FastMath.normalizeAngle(3 * Math.PI / 2), 1e-12);
		assertEquals(0.5, FastMath.normalizeAngle(0.5 + 4 * Math.PI), 1e-12);
		// FastMath's sine and cosine must be within 1e-5 of Math's over a full turn; acos gets a
		// looser 1e-4.
		for (double a = -Math.PI; a < Math.PI; a += 0.01) {
			assertEquals(Math.sin(a), FastMath.sin(a), 1e-5);
			assertEquals(Math.cos(a), FastMath.cos(a), 1e-5);
		}
		for (double x = -1; x <= 1; x += 0.01)
			assertEquals(Math.acos(x), FastMath.acos(x), 1e-4);
		// Robocode's angles: 0 is north, clockwise
		ReadablePoint origin = new Point(100, 100);
		// East of the origin is pi/2, as in Robocode's compass of zero north turning clockwise;
		// angleOf is only held to 1e-3.
		assertEquals(Math.PI / 2, Geometry.atan2Angle(origin, new Point(200, 100)), 1e-12);
		assertEquals(Math.PI / 4, Geometry.angleOf(origin, new Point(150, 150)), 1e-3);
		Point east = Geometry.polarPointExact(origin, Math.PI / 2, 10);
		assertEquals(110, east.x(), 1e-9);
		assertEquals(100, east.y(), 1e-9);
	}

	@Test
	public void numberRules() {
		// signum gives 1 for zero, not 0, and signOrDefault falls back to its second argument only
		// when the value is zero.
		assertEquals(1, Geometry.signum(0));
		assertEquals(-1, Geometry.signOrDefault(-0.5, 1));
		assertEquals(-1, Geometry.signOrDefault(0, -1));
		assertEquals(2.0, Geometry.clamp(1, 5, 2), 0);
		// A NaN argument loses to the other value instead of spreading.
		assertEquals(3.0, Geometry.max(3, Double.NaN), 0);
		// Values a hair past a bound still count as inside it, and ceilTolerant does not round
		// 3.0000000001 up to 4.
		assertTrue(Geometry.isInRange(1, 1.0000000001, 2));
		assertFalse(Geometry.isInRange(1, 2.5, 2));
		assertEquals(3, Geometry.ceilTolerant(3.0000000001));
		// NaN entries are skipped: the largest of 1, 5, NaN, 2 is at index 1, the smallest of 1,
		// 5, NaN, -2 at index 3.
		assertEquals(1, Geometry.indexOfMax(1, 5, Double.NaN, 2));
		assertEquals(3, Geometry.indexOfMin(1, 5, Double.NaN, -2));
		// The closest point of the segment from (0, 0) to (0, 10) to (4, 4) is (0, 4), at a
		// distance of 4, squared 16.
		assertEquals(16.0, Geometry.segmentDistanceSquaredTo(new Point(4, 4), new Point(0, 0), new Point(0, 10)), 1e-9);
	}

	@Test
	public void robocodeRules() {
		// Speed is 20 - 3 * power, so 3 gives 11; power 0.05 gives the same 19.7 as power 0.1.
		assertEquals("bullet speed", 11, AngleMath.bulletSpeed(3), 1e-9);
		assertEquals(19.7, AngleMath.bulletSpeed(0.05), 1e-9);
		assertEquals("bullet damage", 0.4, AngleMath.bulletDamage(0.1), 1e-9);
		// Power 3 gives 4 * 3 + 2 * (3 - 1) = 16.
		assertEquals(16, AngleMath.bulletDamage(3), 1e-9);
		// Wall damage is |v| / 2 - 1 but never below 0: speed 8 gives 3, speed 1.5 gives 0.
		assertEquals("wall damage", 3, AngleMath.wallDamage(-8), 1e-9);
		assertEquals(0, AngleMath.wallDamage(1.5), 1e-9);
		// The turn rate is 10 - 0.75 * |v| degrees, 4 at speed 8.
		assertEquals("turn rate at full speed", Math.toRadians(4), AngleMath.maxTurnRate(8), 1e-9);
		assertEquals("turns at most that", 0.2 + Math.toRadians(4), WallSmoothing.nextHeading(0.2, 1, 8), 1e-9);

		assertEquals("accelerates by 1", 5, WallSmoothing.nextVelocity(4, 100, 8), 1e-9);
		assertEquals("up to the cap", 8, WallSmoothing.nextVelocity(8, 100, 8), 1e-9);
		assertEquals("decelerates by 2", 4, WallSmoothing.nextVelocity(6, 0, 8), 1e-9);
		// From 1 toward negative infinity with a cap of 1, braking at 2 reaches 0 after half a
		// turn, and the other half accelerates backwards at 1, ending at -0.5.
		assertEquals("reverses through zero", -0.5, WallSmoothing.nextVelocity(1, Double.NEGATIVE_INFINITY, 1), 1e-9);
		assertEquals("stops within the distance", 2, WallSmoothing.nextVelocity(4, 2, 8), 1e-9);

		// The speed that can still brake to a stop within the distance: from 2.5 the robot moves
		// 2.5 then 0.5, exactly 3 px, and 100 px is limited to the cap of 8.
		assertEquals("the speed that stops within 1 px", 1, Ranges.newRange(0, 1).maxVelocity, 1e-9);
		assertEquals(2.5, Ranges.newRange(0, -3).maxVelocity, 1e-9);
		assertEquals(Double.NEGATIVE_INFINITY, Ranges.newRange(0, -3).distance, 0);
		assertEquals(8, Ranges.newRange(0, 100).maxVelocity, 1e-9);
	}

	@Test
	public void interceptOfABulletComingHeadOn() {
		// the enemy's bullet of power 3 (11 px a turn) leaves (400, 500) southwards at turn 0; our bullet of 0.1
		// (19.7 px a turn) leaves (401, 300) at turn 0. In turn 7 the enemy's bullet flies from y = 434 to 423 while
		// ours flies out from 118.2 to 137.9 px: they meet there.
		FireSource enemy = new FireSource(1, 0, 3);
		FireSource ours = new FireSource(0, 0, 0.1);
		AngularRange range = InterceptSolver.findIntercept(enemy, new Point(400, 500), Math.PI, 0, ours, new Point(401, 300));
		assertEquals(7, range.getTime());
		// The range spans the bearings from our origin to both ends of the enemy bullet's step in
		// that turn, (400, 434) and (400, 423), 1 px left of our x; its middle is their average
		// and its width their difference.
		assertEquals((Math.atan2(-1, 123) + Math.atan2(-1, 134)) / 2, range.getMidAngle(), 1e-6);
		assertEquals(Math.atan2(1, 123) - Math.atan2(1, 134), range.getWidth(), 1e-6);

		// a bullet as fast as ours flying away is never met
		assertNull(InterceptSolver.findIntercept(new FireSource(1, 0, 0.1), new Point(400, 500), 0, 0, ours,
				new Point(401, 300)));
	}
}
