package targeting2;

/**
 * A body command: turn, move (lateral) and maximum velocity (speed).
 */
public final class MovementState2 {

	public final double turn;
	public final double lateral;
	public final double speed;

	public MovementState2(double turn, double lateral, double speed) {
		this.turn = turn;
		this.lateral = lateral;
		this.speed = speed;
	}

	public final void apply(RobotMovement movement) {
		movement.setY(turn);
		movement.setX(lateral);
		movement.setAngle(speed);
	}

	@Override
	public final String toString() {
		return ObjectDumper.dump(this);
	}
}
