/*
 * Records the angular span from an origin to two points at one tick, as a time-keyed value. The
 * constructor orders the two bearings so that the normalized difference from minAngle to maxAngle
 * is positive, which lets the width and midpoint be measured across the angle wrap.
 */
package targeting2;

public final class AngularRange implements TimeKeyed {
	private final ReadablePoint startPoint;
	private final ReadablePoint endPoint;
	private final double minAngle;
	private final double maxAngle;
	private final long time;
	AngularRange(ReadablePoint a, ReadablePoint b, ReadablePoint origin, long time) {
		startPoint = new Point(a);
		endPoint = new Point(b);
		this.time = time;
		double aa = Geometry.atan2Angle(origin, a);
		double ba;
		// If b's bearing is at or behind a's after normalizing, the two are swapped, so equal
		// bearings give width zero.
		if (FastMath.normalizeAngle((ba = Geometry.atan2Angle(origin, b)) - aa) > 0.0) {
			minAngle = aa;
			maxAngle = ba;
		} else {
			minAngle = ba;
			maxAngle = aa;
		}
	}
	public final double getMidAngle() {
		// Halves the normalized span and adds it to minAngle, so a span that crosses the wrap
		// still gets a midpoint inside it.
		return FastMath.normalizeAngle(minAngle + FastMath.normalizeAngle(maxAngle - minAngle) * 0.5);
	}
	public final double getWidth() {
		return Math.abs(FastMath.normalizeAngle(maxAngle - minAngle));
	}
	@Override
	public final long getTime() {
		return time;
	}
}
