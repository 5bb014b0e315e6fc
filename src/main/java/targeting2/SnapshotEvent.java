/*
 * After each turn, hands the same RobotMovement given at construction to every SnapshotListener.
 */
package targeting2;

public final class SnapshotEvent extends AbstractSubject<SnapshotListener> implements RobotEventAdapter {

	private final RobotMovement snapshot;

	public SnapshotEvent(RobotMovement snapshot) {
		super(SnapshotListener.class);
		this.snapshot = snapshot;
	}

	@Override
	public final void onPostTurn() {
		for (SnapshotListener listener : getListeners())
			listener.onSnapshot(snapshot);
	}

}
