/*
 * Keeps one TargetSlot per robot id, with slot 0 for this robot. Each status event records the
 * robot's own pose into slot 0. Each scan turns the bearing and distance into an absolute point
 * from that own pose, then stores the enemy's state in its slot. At round start the id set is
 * filled and every slot reset before the round's first own state is recorded. A ResetScheduler
 * registered here samples the id set, and TrackerListener edits it on deaths and revivals.
 */
package targeting2;

import java.util.Collection;
import java.util.function.Predicate;

import robocode.RobotStatus;
import robocode.ScannedRobotEvent;
import robocode.StatusEvent;

public final class SnapshotHistory implements SnapshotSource, NoOpListener, RobotEventAdapter {

	public final IntCache snapshots;
	private final TargetSlot latest;
	private final ResetScheduler listener;
	public final BitSet idSet;

	public SnapshotHistory(Dispatcher container, int count) {
		snapshots = new CachingIntFunction(count, TargetSlot::new);
		// Slot 0 is fetched once and kept, since every status update goes to it.
		latest = (TargetSlot) snapshots.apply(0);
		// The method reference reads idSet each time it is called, not at registration.
		listener = container.register(new ResetScheduler(this::getIdMask));
		idSet = BitSet.withCapacity(count);
	}

	public final TargetSlot getSlot(int robotId) {
		return (TargetSlot) snapshots.apply(robotId);
	}

	public final IntSet getIdMask() {
		return idSet;
	}

	@Override
	public final Iterable getActive() {
		return IterableUtils.filterIterable(snapshots.values(), (Predicate<TargetSlot>) o -> o.isLive());
	}

	public final Iterable getValid() {
		// slotIndex > 0 leaves out this robot's own slot.
		return IterableUtils.filterIterable(snapshots.values(), (Predicate<TargetSlot>) o -> o.slotIndex > 0 && o.isLive());
	}

	@Override
	public final RobotStateView getSnapshot(int robotId) {
		RobotStateView model;
		// A robot never scanned has a null snapshot and gets Targets.EMPTY instead.
		return (model = ((TargetSlot) snapshots.apply(robotId)).snapshot) == null ? Targets.EMPTY : model;
	}

	@Override
	public final void onStatus(StatusEvent snapshot) {
		if (snapshot.getStatus().getTime() == 0L) {
			idSet.fill();
			for (TargetSlot slot : (Collection<TargetSlot>) snapshots.values())
				slot.reset();
		}
		RobotStatus model = snapshot.getStatus();
		latest.update(new RobotSnapshot(
			0,
			model.getTime(),
			model.getEnergy(),
			model.getHeadingRadians(),
			model.getVelocity(),
			new Point(model.getX(), model.getY())));
	}

	@Override
	public final void onScanned(int robotId, ScannedRobotEvent snapshot) {
		TargetSlot model = getSlot(robotId);
		// Needs an earlier status update this round; otherwise slot 0's snapshot is null.
		Positioned current = latest.snapshot;
		Point p = new Point();
		// Absolute angle is own heading plus the scan's relative bearing, and the point lies at
		// the scanned distance from own position.
		p.setPolarFromExact(current.getPosition(), current.getHeading() + snapshot.getBearingRadians(), snapshot.getDistance());
		model.update(new RobotSnapshot(
			robotId,
			snapshot.getTime(),
			snapshot.getEnergy(),
			snapshot.getHeadingRadians(),
			snapshot.getVelocity(),
			p));
	}

}
