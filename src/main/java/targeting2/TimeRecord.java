/*
 * Pairs a tick with a powered wave, keyed by that tick.
 */
package targeting2;

final class TimeRecord implements TimeKeyed {
	private PoweredActivatable wave;
	private long time;
	TimeRecord(long time, PoweredActivatable wave) {
		this.time = time;
		this.wave = wave;
	}
	@Override
	public final long getTime() {
		return time;
	}
}
