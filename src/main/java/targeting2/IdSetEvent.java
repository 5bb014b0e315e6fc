/*
 * Time-keyed record of an id set. The given set is wrapped in a new BitSet when the record is
 * built.
 */
package targeting2;

public final class IdSetEvent implements TimeKeyed {

	private final long time;
	private final IntSet idSet;

	public IdSetEvent(long time, IntSet idSet) {
		this.time = time;
		this.idSet = new BitSet(idSet);
	}

	@Override
	public final long getTime() {
		return time;
	}

}
