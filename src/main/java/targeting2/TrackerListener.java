/*
 * Applies death and revival notices to SnapshotHistory. A death hides the slot and removes its
 * index from the id set; a revival restores both. getActive and the ResetScheduler's snapshots
 * therefore reflect which robots are alive.
 */
package targeting2;

final class TrackerListener implements TrackerEvents {

	private TargetTracker tracker;

	TrackerListener(TargetTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void onDead(int robotId, Stamp death) {
		SnapshotHistory history = tracker.history;
		TargetSlot slot = history.getSlot(robotId);
		slot.visible = false;
		history.idSet.remove(slot.slotIndex);
	}

	@Override
	public final void onRevive(int robotId) {
		SnapshotHistory history = tracker.history;
		TargetSlot slot = history.getSlot(robotId);
		slot.visible = true;
		history.idSet.add(slot.slotIndex);
	}

}
