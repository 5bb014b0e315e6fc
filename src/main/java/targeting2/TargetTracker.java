/*
 * Central implementation of Targets. The constructor builds and registers the round, event,
 * history, lifecycle and listener components with the dispatcher. Round data comes from
 * RoundTracker, and slots and states come from SnapshotHistory. sampleAt returns a stored state at
 * or after a time. interpolateAt blends the two stored states around a time into a new Position.
 */
package targeting2;

import java.util.Collections;
import java.util.List;

import robocode.Rules;

public final class TargetTracker implements Targets {

	private final Index names = new ObjectIndex("(null)");
	private final int capacity;
	private final RoundTracker rounds;
	final SnapshotHistory history;
	private final Field2 field;
	private final int numRounds;
	private final double gunCoolingRate;
	public RobotState current;
	public EnergyDropped energyDrop;

	public TargetTracker(Dispatcher container, RobotPeerApi context) {
		// The robot's own name must be the first entry in the fresh index, so that it gets slot 0
		// and enemies get the slots after it.
		if (names.indexOf(context.getName()) != 0)
			throw new AssertionError();

		int others = context.getOthers();
		// One slot for this robot plus one per other robot.
		capacity = others + 1;

		rounds = container.register(new RoundTracker(others));
		container.register(new EventDispatcher(names));
		history = container.register(new SnapshotHistory(container, capacity));
		field = new BattleField(context.getBattleFieldWidth(), context.getBattleFieldHeight());
		numRounds = context.getNumRounds();
		gunCoolingRate = context.getGunCoolingRate();

		// SlotLifecycle needs the round tracker and history, so it is built after them.
		container.register(new SlotLifecycle(rounds, names, history, capacity));
		container.register(new TrackerListener(this));
		container.register(new EnemyUpdateDispatcher(rounds, history));
	}

	@Override
	public final int getRound() {
		return rounds.getRound();
	}

	@Override
	public final long getTime() {
		return rounds.getTime();
	}

	@Override
	public final int getCount() {
		return rounds.getCount();
	}

	@Override
	public final double getGunCoolingRate() {
		return gunCoolingRate;
	}

	@Override
	public final Snapshot getSlot(int robotId) {
		return history.getSlot(robotId);
	}

	@Override
	public final Iterable getActive() {
		return history.getActive();
	}

	@Override
	public final RobotStateView getSnapshot(int robotId) {
		return history.getSnapshot(robotId);
	}

	@Override
	public final RobotStateView sampleAt(int robotId, long time) {
		TargetSlot model;
		TimedQueue buf;
		List items;
		int idx;
		if ((model = (TargetSlot) history.snapshots.apply(robotId)).snapshot != null) {
			buf = model.buffer.buffer;
			items = buf.queue;
			// findIndex returns a match's index, or -(insertion point)-1. With stored times 10, 20
			// and 30: a query of 20 gives index 1, a query of 25 gives the state at 30, and 40
			// runs past the end and gives the state at 30. A query of 5 gives the state at 10.
			if ((idx = SortedQueue.findIndex(items, time)) < 0 && (idx = -idx - 1) == items.size())
				idx--;
			return (RobotStateView) items.get(idx);
		}
		return EMPTY;
	}

	@Override
	public final RobotPose interpolateAt(int robotId, long time) {
		TargetSlot model;
		TimedQueue buf;
		RobotPose l;
		RobotPose r;
		List items;
		int pos;
		int size;
		int li;
		int ui;
		long span;
		long elapsed;
		double u;
		if ((model = (TargetSlot) history.snapshots.apply(robotId)).snapshot != null) {
			buf = model.buffer.buffer;
			// The unmodifiable view is made on first use and cached on the buffer.
			if (buf.items == null)
				buf.items = Collections.unmodifiableList(buf.queue);
			items = buf.items;
			if ((pos = SortedQueue.findIndex(items, time)) >= 0)
				return (RobotPose) items.get(pos);
			if ((size = items.size()) == 0)
				throw new IllegalStateException( TrackerUtils.class.getSimpleName() + ": buf.size = 0");
			// A single stored state is held still: the same velocity, heading and position at the
			// asked time.
			if (size == 1) {
				l = (RobotPose) items.get(0);
				return new Position(time, l.getVelocity(), l.getHeading(), l.getPosition());
			}
			// For stored times 10 and 20: a query of 15 gives li 0, ui 1 and u 0.5. A query of 25
			// gives ui 1 and u 1.5, which extrapolates forward. A query of 5 gives li 0, ui 1 and
			// u -0.5.
			if ((ui = -pos - 1) == size)
				ui--;
			if (ui == 0)
				ui = (li = 0) + 1;
			else
				li = ui - 1;

			l = (RobotPose) items.get(li);
			r = (RobotPose) items.get(ui);

			span = r.getTime() - l.getTime();
			elapsed = time - l.getTime();
			// The interpolated velocity is clamped to the ±Rules.MAX_VELOCITY range.
			u = 1.0 * elapsed / span;
			return new Position(time,
				Geometry.clampMinMax(-Rules.MAX_VELOCITY, Geometry.lerp(l.getVelocity(), r.getVelocity(), u), Rules.MAX_VELOCITY),
				l.getHeading() + u * FastMath.normalizeAngle(r.getHeading() - l.getHeading()),
				Geometry.lerpPoint(l.getPosition(), r.getPosition(), u));
		} else return ProjectedRobotState.EMPTY;
	}

	@Override
	public final Iterable getAll() {
		return history.getValid();
	}

	@Override
	public final RobotState getCurrent() {
		return current;
	}

	@Override
	public final Field2 getField() {
		return field;
	}

	@Override
	public final boolean hasDropped() {
		// energyDrop is a public field set from outside this class, and must be assigned before
		// this is called.
		return energyDrop.hasDropped();
	}

}
