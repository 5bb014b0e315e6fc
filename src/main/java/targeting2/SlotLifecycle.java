/*
 * Tracks which scanned robot ids are alive. A scan adds the id. A reported death removes it, marks
 * it dead and sends onDead with reported true. Scanning a dead id revives it and sends onRevive.
 * onPreTurn finds deaths that were never reported: when more ids are tracked than alive robots
 * plus pending deaths, it waits until enough tracked ids have been scanned since then. It then
 * removes the unseen ids and sends onDead with reported false. Everything is cleared at round
 * start. Exceptions thrown by listeners are logged, so later listeners still run.
 */
package targeting2;

import robocode.ScannedRobotEvent;
import robocode.StatusEvent;

public final class SlotLifecycle extends AbstractSubject<TrackerEvents> implements NoOpListener, RobotEventAdapter {

	private final LinkedIntSet idTracker = new LinkedIntSet();
	private final BitSet deadIds;
	private final RoundSource rounds;
	private final Index names;
	private final SnapshotSource snapshots;
	private int deadCount = 0;
	private long lastDeathTime = -1L;

	public SlotLifecycle(RoundSource rounds, Index names, SnapshotSource snapshots, int size) {
		super(TrackerEvents.class);
		this.rounds = rounds;
		this.names = names;
		this.snapshots = snapshots;
		deadIds = BitSet.withCapacity(size);
	}

	@Override
	public final void onRadarStatus(StatusEvent snapshot) {
		if (snapshot.getTime() == 0L) {
			idTracker.clear();
			deadIds.clear();
			deadCount = 0;
			lastDeathTime = -1L;
		}
	}

	@Override
	public final void onDeath(int robotId) {
		// Removing the id keeps it out of the counts that onPreTurn compares. deadIds keeps it so
		// a later scan counts as a revival.
		idTracker.remove(robotId);
		deadIds.add(robotId);
		fireDead(robotId, rounds.getTime(), true);
	}

	@Override
	public final void onScanned(int robotId, ScannedRobotEvent snapshot) {
		idTracker.add(robotId);
		if (deadIds.remove(robotId)) {
			Constants.EMPTY
				.info("{} {} revived", rounds.getTime(), robotId);
			for (final TrackerEvents listener : getListeners()) {
				try {
					listener.onRevive(robotId);
				} catch (final Throwable e) {
					Constants.EMPTY.error((Object) e);
				}
			}
		}
	}

	@Override
	public final void onPreTurn() {
		int diff;
		RemovableIntSetBase seen;
		int id;
		BitSet removed;
		// more bots tracked than reported alive: some died without a death event
		if ((diff = idTracker.count() - (rounds.getCount() + deadCount)) > 0) {
			deadCount += diff;
			lastDeathTime = rounds.getTime();
			Constants.EMPTY
				.warn("{} {} unknown bot dead", rounds.getTime(), diff);
		}
		if (deadCount > 0) {
			seen = new BitSet();
			for (IntIterator iter = idTracker.iterator(); iter.hasNext(); ) {
				id = iter.next();
				// Only ids scanned at or after the unreported death count as seen and alive.
				if (snapshots.getSnapshot(id).getTime() >= lastDeathTime)
					seen.add(id);
			}
			// once every live bot has been seen since then, the rest are the dead ones
			if (seen.count() == rounds.getCount() ) {
				removed = new BitSet();
				// removeCurrent deletes through the iterator, so the set can change during the
				// loop.
				for (RemovableIntIterator iter = idTracker.iterator(); iter.hasNext(); ) {
					if (!seen.contains(id = iter.next())) {
						Constants.EMPTY
							.warn("{} removed dead {}", rounds.getTime(), names.valueAt(id));
						removed.add(id);
						iter.removeCurrent();
					}
				}
				// Copied into a local because the field is reset next, and the lambda needs an
				// effectively final value.
				long deathTime = lastDeathTime;
				deadCount = 0;
				lastDeathTime = -1L;
				// Listeners are told only after the loop, each with the time the death was first
				// detected.
				removed.forEachInt(each -> fireDead(each, deathTime, false));
			}
		}
	}

	private void fireDead(int robotId, long deathTime, boolean reported) {
		final Stamp death = new Stamp(deathTime, reported);
		for (final TrackerEvents listener : getListeners()) {
			try {
				listener.onDead(robotId, death);
			} catch (final Throwable err) {
				Constants.EMPTY.error((Object) err);
			}
		}

	}

}
