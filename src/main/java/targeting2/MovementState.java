/*
 * Mutable time, position, heading and velocity that advance one tick at a time from a
 * MovementState2 command.
 */
package targeting2;

public abstract class MovementState
		implements MovementEvent {
	long time;
	/**
	 * Final, so getPosition hands out the same Point every time, and set and advance change it in
	 * place.
	 */
	final Point position = new Point();
	double heading;
	double velocity;


	MovementState() {
	}


	@Override
	public final long getTime() {
		return time;
	}

	@Override
	public final ReadablePoint getPosition() {
		return position;
	}

	@Override
	public final double getHeading() {
		return heading;
	}

	@Override
	public final double getVelocity() {
		return velocity;
	}

	@Override
	public final void set(long time, ReadablePoint position, double heading, double velocity) {
		this.time = time;
		this.position.setFrom(position);
		this.heading = heading;
		this.velocity = velocity;
	}

	public final void advance(MovementState2 movement) {
		this.time += 1L;
		// Heading is updated first, so the velocity from the start of the tick bounds the turn.
		// Velocity is updated next, and then the position moves along the new heading at the new
		// speed.
		heading = WallSmoothing.nextHeading(heading, movement.turn, velocity);
		velocity = WallSmoothing.nextVelocity(velocity, movement.distance, movement.maxVelocity);
		position.moveByAngleExact(heading, velocity);
	}
}
