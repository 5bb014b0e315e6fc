package targeting2;

public abstract class MovementState
		implements MovementEvent {
	long time;
	final Point positionHistory = new Point();
	double x;
	double y;


	MovementState() {
	}


	@Override
	public final long getTime() {
		return time;
	}

	@Override
	public final ReadablePoint getPosition() {
		return positionHistory;
	}

	@Override
	public final double getHeading() {
		return x;
	}

	@Override
	public final double getVelocity() {
		return y;
	}

	@Override
	public final void set(long time, ReadablePoint position, double x, double y) {
		this.time = time;
		this.positionHistory.setFrom(position);
		this.x = x;
		this.y = y;
	}

	public final void advance(MovementState2 movement) {
		this.time += 1L;
		x = WallSmoothing.clampAngle(x, movement.turn, y);
		y = WallSmoothing.smoothY(y, movement.distance, movement.maxVelocity);
		positionHistory.moveByAngleExact(x, y);
	}
}
