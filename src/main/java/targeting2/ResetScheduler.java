/*
 * Queues snapshots of an id set taken from the supplier, in time order. One is taken at each turn
 * start with time 0. At round start the queue is cleared and one is taken with time -1. The times
 * are these fixed offsets, not game ticks.
 */
package targeting2;

import java.util.function.Supplier;

import robocode.StatusEvent;

public final class ResetScheduler implements RobotEventAdapter {

	private final SortedQueue buffer = new TimedQueue(777);
	private final Supplier idSupplier;

	public ResetScheduler(Supplier idSupplier) {
		this.idSupplier = idSupplier;
	}

	@Override
	public final void onStatus(StatusEvent snapshot) {
		if (snapshot.getStatus().getTime() == 0L) {
			buffer.clear();
			resetAt(-1L);
		}
	}

	@Override
	public final void onTurnStart() {
		resetAt(0L);
	}

	private void resetAt(long deltaTime) {
		// The supplier must return an IntSet; any other type fails this cast.
		IdSetEvent action = new IdSetEvent(deltaTime, (IntSet) idSupplier.get());
		buffer.offer(action);
	}

}
