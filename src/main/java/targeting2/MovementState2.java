/*
 * Holds one body command, a turn, a move distance and a maximum velocity; apply copies all three
 * into the given RobotMovement, and toString delegates to ObjectDumper.
 */
package targeting2;

/**
 * A body command: body turn, move distance and maximum velocity.
 */
public final class MovementState2 {

	public final double turn;
	public final double distance;
	public final double maxVelocity;

	public MovementState2(double turn, double distance, double maxVelocity) {
		this.turn = turn;
		this.distance = distance;
		this.maxVelocity = maxVelocity;
	}

	public final void apply(RobotMovement movement) {
		movement.setBodyTurn(turn);
		movement.setMove(distance);
		movement.setMaxVelocity(maxVelocity);
	}

	@Override
	public final String toString() {
		return ObjectDumper.dump(this);
	}
}
