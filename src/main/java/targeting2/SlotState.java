package targeting2;

final class SlotState {

	private int slotIndex;

	long lastTime;
	double lastHeading;
	double velocity;
	double prevVelocity;

	SlotState(int slotIndex) {
		this.slotIndex = slotIndex;
		reset();
	}

	final void reset() {
		lastTime = -1L;
		lastHeading = 0.0;
		velocity = 0.0;
		prevVelocity = 0.0;
	}

}
