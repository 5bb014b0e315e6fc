/*
 * MovementState that steps with the exact move, starting empty or seeded from a Positioned state.
 */
package targeting2;

public final class MovementSnapshot extends MovementState
		implements MovementEvent {
	public MovementSnapshot() {
	}

	public MovementSnapshot(Positioned state) {
		set(state);
	}


	@Override
	public final void move(MovementState2 movement) {
		advance(movement);
	}
}
