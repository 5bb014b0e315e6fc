/*
 * Builds a MovementState2 that pairs a turn with an infinite distance signed like the given
 * distance, plus a speed computed from that distance.
 */
package targeting2;

import robocode.Rules;

public final class Ranges {

	private static double stoppingSpeed(final double distance) {
		if (distance != 0) {
			final double distanceAbs = Math.abs(distance);
			if (distanceAbs < 20) {
				// ticks is the largest n with n(n+1) ≤ distance. For distance 6: sqrt(25) is 5, so
				// ticks is 2 and the speed is 2 + 6/3 = 4.
				final int ticks = (int) ((Math.sqrt(distanceAbs * 4 + 1) - 1) / 2);
				return Geometry.min(Rules.MAX_VELOCITY, ticks + (distanceAbs / (ticks + 1.0)));
			} else {
				return Rules.MAX_VELOCITY;
			}
		} else {
			return 0;
		}
	}

	public static MovementState2 newRange(final double turn, final double distance) {
		final int direction = Geometry.signum(distance);
		return new MovementState2( //
				turn, //
				Double.POSITIVE_INFINITY * direction, //
				stoppingSpeed(distance));
	}
}
