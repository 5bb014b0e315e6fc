/*
 * Per-robot velocity history for ShotAnalyzer: last scan time, velocity, and current and previous
 * acceleration. lastTime -1 means no scan yet.
 */
package targeting2;

final class SlotState {

	private int slotIndex;

	long lastTime;
	double lastVelocity;
	double acceleration;
	double lastAcceleration;

	SlotState(int slotIndex) {
		this.slotIndex = slotIndex;
		reset();
	}

	final void reset() {
		lastTime = -1L;
		lastVelocity = 0.0;
		acceleration = 0.0;
		lastAcceleration = 0.0;
	}

}
