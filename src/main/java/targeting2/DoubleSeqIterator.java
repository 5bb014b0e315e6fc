/*
 * Index cursor over a DoubleSeq: value reads the current element and moves on, and isValid checks
 * count again on each call.
 */
package targeting2;

final class DoubleSeqIterator implements FlaggedValue {
	private int index;
	private DoubleSeq seq;


	DoubleSeqIterator(DoubleSeq seq1) {
		seq = seq1;
		// Starting at -1 lets the constructor's advance set the index to 0.
		index = -1;
		advance();
	}


	private void advance() {
		index++;
	}

	@Override
	public final double value() {
		double value = seq.valueAt(index);
		advance();
		return value;
	}

	@Override
	public final boolean isValid() {
		return index < seq.count();
	}
}
