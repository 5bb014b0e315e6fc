/*
 * Holds one robot's state history in a time-ordered queue; add appends one state.
 */
package targeting2;

public final class SnapshotBuffer {

	public final TimedQueue buffer = new TimedQueue(777);

	public final void add(RobotStateView action) {
		buffer.offer(action);
	}

}
