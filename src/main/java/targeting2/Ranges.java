package targeting2;

public final class Ranges {

	private static double spread(final double distance) {
		if (distance != 0) {
			final double distanceAbs = Math.abs(distance);
			if (distanceAbs < 20) {
				final int ticks = (int) ((Math.sqrt(distanceAbs * 4 + 1) - 1) / 2);
				return Geometry.min(8.0, ticks + (distanceAbs / (ticks + 1.0)));
			} else {
				return 8;
			}
		} else {
			return 0;
		}
	}

	public static MovementState2 newRange(final double observerMovementPhase, final double distance) {
		final int observerMovementDirection = Geometry.signum(distance);
		return new MovementState2( //
				observerMovementPhase, //
				Double.POSITIVE_INFINITY * observerMovementDirection, //
				spread(distance));
	}
}
