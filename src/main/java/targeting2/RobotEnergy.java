/*
 * Per-robot energy record that EnergyTracker reads and writes directly. Reset starts both energies
 * at 100 and both times at -1.
 */
package targeting2;

final class RobotEnergy implements IndexedResettable {
	final int robotIndex;
	long lastTime;
	double lastEnergy;
	long time;
	double energy;
	/**
	 * Analysis attached to the next report; cleared after each report.
	 */
	ShotAnalysis wave;
	RobotEnergy(int robotIndex) {
		this.robotIndex = robotIndex;
	}
	@Override
	public final void reset() {
		lastTime = -1L;
		lastEnergy = 100.0;
		time = -1L;
		energy = 100.0;
		wave = null;
	}
	final void update(long time, double energy) {
		this.time = time;
		this.energy = energy;
	}
	/**
	 * Adjusts the expected energy, not the observed value.
	 */
	final void addEnergy(double energy) {
		lastEnergy += energy;
	}
}
