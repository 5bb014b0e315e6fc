/*
 * Steps a MovementState one tick using moveByAngle. Time always advances, but heading, velocity
 * and position stay fixed when the robot is stopped and turn, distance and maxVelocity are all
 * zero.
 */
package targeting2;

public final class MovementTracker2 extends MovementState
		implements MovementEvent {
	@Override
	public final void move(MovementState2 movement) {
		this.time += 1L;
		if (velocity != 0.0 || movement.turn != 0.0 |
				movement.distance != 0.0 | movement.maxVelocity != 0.0) {
			heading = WallSmoothing.nextHeading(heading, movement.turn, velocity);
			velocity = WallSmoothing.nextVelocity(velocity, movement.distance, movement.maxVelocity);
			position.moveByAngle(heading, velocity);
		}
	}
}
