/*
 * Keeps the round info from the latest status event and queues each one in a time-ordered buffer.
 * The getters read the latest entry. Before the first status arrives, round and time read -1 and
 * the count is the constructor's value.
 */
package targeting2;

import robocode.RobotStatus;
import robocode.StatusEvent;

public final class RoundTracker implements RoundSource, RobotEventAdapter {

	private final TimedQueue buffer = new TimedQueue(777);
	private long lastTime = -1L;
	private RoundState current;

	public RoundTracker(int count) {
		current = new RoundData(-1, -1L, count);
	}

	@Override
	public final int getRound() {
		return current.getRound();
	}

	@Override
	public final long getTime() {
		return current.getTime();
	}

	@Override
	public final int getCount() {
		return current.getCount();
	}

	@Override
	public final void onStatus(StatusEvent snapshot) {
		RobotStatus status = snapshot.getStatus();
		RoundData e = new RoundData(
			status.getRoundNum(),
			status.getTime(),
			status.getOthers());
		// The buffer is cleared before the offer, so the new round's time-0 entry is kept.
		if (status.getTime() == 0L)
			buffer.clear();
		current = e;
		buffer.offer(e);
		lastTime++;
	}

}
