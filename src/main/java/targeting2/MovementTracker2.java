package targeting2;

public final class MovementTracker2 extends MovementState
		implements MovementEvent {
	@Override
	public final void move(MovementState2 movement) {
		MovementState2 delta = movement;
		MovementState tracker = this;
		this.time += 1L;
		if (tracker.y != 0.0 || delta.turn != 0.0 |
				delta.lateral != 0.0 | delta.speed != 0.0) {
			tracker.x = WallSmoothing.clampAngle(tracker.x, delta.turn, tracker.y);
			tracker.y = WallSmoothing.smoothY(tracker.y, delta.lateral, delta.speed);
			tracker.positionHistory.moveByAngle(tracker.x, tracker.y);
		}
	}
}
