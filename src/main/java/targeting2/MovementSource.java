package targeting2;

public interface MovementSource
		extends Positioned {
	void set(long time, Point2 position, double xVelocity, double yVelocity);

	default void set(Positioned state) {
		set(
				state.getTime(),
				state.getPosition(),
				state.getX(),
				state.getY()
		);
	}
}
