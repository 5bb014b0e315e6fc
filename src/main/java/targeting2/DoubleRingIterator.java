/*
 * Walks a DoubleRing from its oldest slot and wraps the cursor at ten to match the ring's
 * capacity. It stops once count values have been read.
 */
package targeting2;

final class DoubleRingIterator implements FlaggedValueView {
	private int visited;
	private int last;
	private int cursor;
	private DoubleRing ring;


	DoubleRingIterator(DoubleRing ring1) {
		ring = ring1;
		visited = 0;
		last = -1;
		cursor = ring.head;
	}


	@Override
	public final boolean isValid() {
		return visited < ring.count;
	}

	@Override
	public final double value() {
		last = this.cursor;
		double value = ring.buffer[this.cursor];
		visited++;
		cursor++;
		if (cursor >= 10) {
			cursor -= 10;
		}

		return value;
	}
}
