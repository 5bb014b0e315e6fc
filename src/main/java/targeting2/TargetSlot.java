/*
 * One robot's tracking slot: its full state history in a SnapshotBuffer, its latest state and a
 * visibility flag. update appends to the history and replaces the latest state. reset empties the
 * history, clears the latest state and makes the slot visible again. isLive needs both a recorded
 * state and visibility, while isActive checks visibility only, so a freshly reset slot is active
 * but not live.
 */
package targeting2;

public final class TargetSlot implements Snapshot {

	public final int slotIndex;
	public final SnapshotBuffer buffer = new SnapshotBuffer();
	public RobotStateView snapshot;
	public boolean visible;

	TargetSlot(int slotIndex) {
		this.slotIndex = slotIndex;
		reset();
	}

	@Override
	public final int getNumber() {
		return slotIndex;
	}

	final void reset() {
		buffer.buffer.clear();
		snapshot = null;
		visible = true;
	}

	final void update(RobotStateView state) {
		buffer.add(state);
		snapshot = state;
	}

	@Override
	public final boolean isActive() {
		return visible;
	}

	public final boolean isLive() {
		return snapshot != null && visible;
	}

	@Override
	public final String toString() {
		return '#' + Integer.toString(slotIndex);
	}

	@Override
	public final RobotStateView getSnapshot() {
		return snapshot;
	}

}
