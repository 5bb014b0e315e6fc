/*
 * Positioned state that can be overwritten, either field by field or from another Positioned.
 */
package targeting2;

public interface MovementSource
		extends Positioned {
	void set(long time, ReadablePoint position, double heading, double velocity);

	default void set(Positioned state) {
		set(
				state.getTime(),
				state.getPosition(),
				state.getHeading(),
				state.getVelocity()
		);
	}
}
