package targeting2;

final class TrackerListener implements TrackerEvents {

	private TargetTracker tracker;

	TrackerListener(TargetTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void onUpdate(int robotId, Stamp snapshot) {
		SnapshotHistory wrapper;
		TargetSlot model;
		wrapper = tracker.history;
		model = wrapper.getSlot(robotId);
		model.visible = false;
		wrapper.idSet.remove(model.slotIndex);
	}

	@Override
	public final void onRevive(int robotId) {
		SnapshotHistory wrapper;
		TargetSlot model;
		wrapper = tracker.history;
		model = wrapper.getSlot(robotId);
		model.visible = true;
		wrapper.idSet.add(model.slotIndex);
	}

}
