/*
 * Value record of a round number, a tick and the number of other robots. toString renders it in
 * the bracketed form round:time others.
 */
package targeting2;

public final class RoundData implements RoundState {

	private int round;
	private long time;
	private int others;

	public RoundData(int round, long time, int others) {
		this.round = round;
		this.time = time;
		this.others = others;
	}

	@Override
	public final int getRound() {
		return round;
	}

	@Override
	public final long getTime() {
		return time;
	}

	@Override
	public final int getCount() {
		return others;
	}

	@Override
	public final String toString() {
		return MessageFormatter.format("[{}:{} {}]", round, time, others);
	}

}
