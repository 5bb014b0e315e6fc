/*
 * Predicts next-tick heading and velocity from a turn and distance command, bounding each by
 * per-tick limits.
 */
package targeting2;

public final class WallSmoothing {
	public static double nextHeading(double heading, double turn, double velocity) {
		double maxTurn = AngleMath.maxTurnRate(velocity);
		// The turn keeps its sign but is capped at the rate allowed for the current velocity.
		return heading + Math.signum(turn) *
				Math.min(Math.abs(turn), maxTurn);
	}


	public static double nextVelocity(double velocity, double distance, double maxVelocity) {
		if (distance != 0.0) {
			// Multiplying by the sign of distance flips the frame so that movement toward the
			// target is positive.
			double direction = Math.copySign(1.0, distance);
			double forward = direction * velocity;
			return direction * limitedVelocity(forward, direction * distance, maxVelocity);
		}
		return clampVelocity(velocity, 0.0);
	}


	private static double limitedVelocity(double velocity, double distance,
	                                     double maxVelocity) {
		// Within 20 units, the cap becomes the speed that still allows stopping in time.
		return distance >= 20.0 ? clampVelocity(velocity, maxVelocity) :
				clampVelocity(velocity, stoppingSpeed(distance));
	}


	private static double clampVelocity(double velocity, double maxVelocity) {
		// The target speed is passed together with bounds around the current velocity: -2 and +1
		// when moving forward, and -1 and a reverse step when moving backward.
		return velocity >= 0.0 ?
				Geometry.clamp(velocity - 2.0, maxVelocity, velocity + 1.0) :
				Geometry.clamp(velocity - 1.0, maxVelocity, velocity + reverseStep(-velocity));
	}


	private static double stoppingSpeed(double distance) {
		// Example: distance 10 gives turnTicks 3, tickBonus 6, and a result of 4 + 4/3 ≈ 5.33;
		// distance 0 gives 0.
		double turnTicks = Math.max(1.0, Math.ceil((Math.sqrt(distance * 4.0 + 1.0) - 1.0) * 0.5));
		double tickBonus = turnTicks * 0.5 * (turnTicks - 1.0) * 2.0;
		return (turnTicks - 1.0) * 2.0 + (distance - tickBonus) / turnTicks;
	}

	private static double reverseStep(double speed) {
		double half = speed / 2.0;
		// Example: speed 1 gives 1.5, and any speed of 2 or more gives 2.
		return Math.min(1.0, half) * 2.0 + Math.max(0.0, 1.0 - half);
	}
}
