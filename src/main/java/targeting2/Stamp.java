/*
 * A death's tick, and whether a death event reported it (false when inferred).
 */
package targeting2;

public final class Stamp {

	public final long time;
	public final boolean reported;

	public Stamp(long time, boolean reported) {
		this.time = time;
		this.reported = reported;
	}

}
