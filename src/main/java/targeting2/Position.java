/*
 * Timestamped pose: time, velocity, heading and position, with no setters.
 * TargetTracker.interpolateAt builds these for times between stored states. Equality and hash are
 * delegated to Positioned's helpers, so a Position equals any ProjectedState with the same state.
 */
package targeting2;

public final class Position implements ProjectedState {

	private long time;
	private double velocity, heading;
	private ReadablePoint position;

	public Position(long time, double velocity, double heading, ReadablePoint position) {
		this.time = time;
		this.velocity = velocity;
		this.heading = heading;
		// Stores a new Point built from the argument rather than the caller's object.
		this.position = new Point(position);
	}

	@Override
	public final long getTime() {
		return time;
	}

	@Override
	public final double getVelocity() {
		return velocity;
	}

	@Override
	public final double getHeading() {
		return heading;
	}

	@Override
	public final ReadablePoint getPosition() {
		return position;
	}

	@Override
	public final boolean equals(final Object o) {
		// Compares against any ProjectedState implementation, not only against other Position
		// objects.
		return o == this || o instanceof ProjectedState && Positioned.sameState(this, (ProjectedState) o);
	}

	@Override
	public final int hashCode() {
		return Positioned.hashState(this);
	}

	@Override
	public final String toString() {
		return ObjectDumper.dump(this);
	}

}
