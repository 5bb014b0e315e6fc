/*
 * A wave from one fire source with a movable origin. Every setOrigin recomputes maxDistance2
 * through the supplied function, which WaveStore uses for the squared distance to the farthest
 * field corner. The escape angle is captured once, and expire sets the broken flag that WaveStore
 * prunes on.
 */
package targeting2;

import java.util.function.ToDoubleFunction;

final class Wave2 implements DataWave {
	private FireSource source;
	private ReadablePoint origin;
	/**
	 * Compared against the square of distanceTravelled, so it stays squared.
	 */
	double maxDistance2;
	private final int botId;
	private final ToDoubleFunction cornerDistance2;
	private final double escapeAngle;
	double distanceTravelled;
	Object data;
	boolean broken = false;
	Wave2(FireSource source, ReadablePoint origin, ToDoubleFunction cornerDistance2) {
		this.source = source;
		this.botId = source.robotIndex;
		this.cornerDistance2 = cornerDistance2;
		// Calls the interface's default once, so maxEscapeAngle returns the same value for this
		// wave's life.
		this.escapeAngle = DataWave.super.maxEscapeAngle();
		// cornerDistance2 must be assigned before this call, since setOrigin uses it.
		setOrigin(origin);
	}
	@Override
	public final ReadablePoint getPosition() {
		return origin;
	}
	@Override
	public final void setOrigin(ReadablePoint origin) {
		this.origin = origin;
		maxDistance2 = cornerDistance2.applyAsDouble(origin);
	}
	@Override
	public final int getNumber() {
		return botId;
	}
	@Override
	public final double maxEscapeAngle() {
		return escapeAngle;
	}
	@Override
	public final Object getData() {
		return data;
	}
	@Override
	public final void expire() {
		broken = true;
	}
	@Override
	public final boolean isExpired() {
		return broken;
	}
	/**
	 * Caches distanceAt for the given tick; WaveStore calls this on create and on every settle.
	 */
	final void updateDistance(long time) {
		distanceTravelled = distanceAt(time);
	}
	@Override
	public final String toString() {
		return getClass().getSimpleName()+"{"+source+"}";
	}
	@Override
	public final RobotStatus2 getSource() {
		return source;
	}
}
