package targeting2;

public final class MovementTracker2 extends MovementState
		implements MovementEvent {
	@Override
	public final void move(MovementState2 movement) {
		MovementState2 delta = movement;
		MovementState tracker = this;
		this.time += 1L;
		if (tracker.velocity != 0.0 || delta.turn != 0.0 |
				delta.distance != 0.0 | delta.maxVelocity != 0.0) {
			tracker.heading = WallSmoothing.nextHeading(tracker.heading, delta.turn, tracker.velocity);
			tracker.velocity = WallSmoothing.nextVelocity(tracker.velocity, delta.distance, delta.maxVelocity);
			tracker.position.moveByAngle(tracker.heading, tracker.velocity);
		}
	}
}
