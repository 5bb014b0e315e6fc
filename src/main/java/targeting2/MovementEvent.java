/*
 * Movement source that can also step itself by one movement command.
 */
package targeting2;

public interface MovementEvent
		extends MovementSource {
	void move(MovementState2 movement);

	default void update(Positioned state, MovementState2 movement) {
		set(state);
		move(movement);
	}
}
