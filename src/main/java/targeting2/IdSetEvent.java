package targeting2;

public final class IdSetEvent implements TimeKeyed {

	private final long time;
	private final IntSetBase idSet;

	public IdSetEvent(long time, IntSetBase idSet) {
		this.time = time;
		this.idSet = new BitSet(idSet);
	}

	@Override
	public final long getTime() {
		return time;
	}

}
