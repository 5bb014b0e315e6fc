package targeting2;

public final class MovementTracker2 extends MovementState
		implements MovementEvent {
	@Override
	public final void move(MovementState2 movement) {
		MovementState2 delta = movement;
		MovementState tracker = this;
		this.time += 1L;
		if (tracker.y != 0.0 || delta.turn != 0.0 |
				delta.distance != 0.0 | delta.maxVelocity != 0.0) {
			tracker.x = WallSmoothing.clampAngle(tracker.x, delta.turn, tracker.y);
			tracker.y = WallSmoothing.smoothY(tracker.y, delta.distance, delta.maxVelocity);
			tracker.positionHistory.moveByAngle(tracker.x, tracker.y);
		}
	}
}
