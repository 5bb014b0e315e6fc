/*
 * Forward cursor over a DoubleSeqView from index 0: each value call reads and advances, and
 * isValid compares against the current count.
 */
package targeting2;

final class DoubleSeqViewIterator implements FlaggedValueView {
	private int index;
	private DoubleSeqView seq;


	DoubleSeqViewIterator(DoubleSeqView seq1) {
		seq = seq1;
		index = 0;
	}


	@Override
	public final double value() {
		double value = seq.valueAt(index);
		index++;
		return value;
	}

	@Override
	public final boolean isValid() {
		return index < seq.count();
	}
}
