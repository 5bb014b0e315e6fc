package targeting2;

public final class WallSmoothing {
	public static double clampAngle(double value, double turn, double speed) {
		double maxAngle = AngleMath.maxTurnRate(speed);
		return value + Math.signum(turn) *
				Math.min(Math.abs(turn), maxAngle);
	}


	public static double smoothY(double value, double step, double cap) {
		if (step != 0.0) {
			double direction = Math.copySign(1.0, step);
			double adjusted = direction * value;
			return direction * limitedBearing(adjusted, direction * step, cap);
		}
		return clampVelocity(value, 0.0);
	}


	private static double limitedBearing(double value, double limit,
	                                     double cap) {
		return limit >= 20.0 ? clampVelocity(value, cap) :
				clampVelocity(value, stepsToStop(limit));
	}


	private static double clampVelocity(double value, double maxAngle) {
		return value >= 0.0 ?
				Geometry.clamp(value - 2.0, maxAngle, value + 1.0) :
				Geometry.clamp(value - 1.0, maxAngle, value + turnCap(-value));
	}


	private static double stepsToStop(double limit) {
		double turnTicks = Math.max(1.0, Math.ceil((Math.sqrt(limit * 4.0 + 1.0) - 1.0) * 0.5));
		double tickBonus = turnTicks * 0.5 * (turnTicks - 1.0) * 2.0;
		return (turnTicks - 1.0) * 2.0 + (limit - tickBonus) / turnTicks;
	}

	private static double turnCap(double magnitude) {
		double half = magnitude / 2.0;
		return Math.min(1.0, half) * 2.0 + Math.max(0.0, 1.0 - half);
	}
}
