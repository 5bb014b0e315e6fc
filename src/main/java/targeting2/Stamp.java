package targeting2;

public final class Stamp {

	public final long time;
	public final boolean flagged;

	public Stamp(long time, boolean flagged) {
		this.time = time;
		this.flagged = flagged;
	}

}
