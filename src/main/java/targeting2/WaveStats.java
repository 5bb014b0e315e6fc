/*
 * Mutable stats record; the constructor calls reset, which gives time -1, bestAngle NaN, zero
 * totals and a count of 1.
 */
package targeting2;

public final class WaveStats {
	final Field2 geometry;
	final Targets robot;
	long time;
	double bestAngle;
	double score;
	int count;
	long lastUpdate;
	long totalTime;
	public WaveStats(Targets robot, Field2 geometry) {
		this.geometry = geometry;
		this.robot = robot;
		reset();
	}
	public final void reset() {
		time = -1L;
		bestAngle = Double.NaN;
		lastUpdate = totalTime = 0L;
		score = 0.0;
		count = 1;
	}
}
