/*
 * Forward cursor over a DoubleSeqWindow: value returns valueAt(index) and then steps, and isValid
 * holds while index is below the window's current count.
 */
package targeting2;

final class DoubleSeqWindowIterator implements FlaggedValueView {
	private int index;
	private DoubleSeqWindow window;


	DoubleSeqWindowIterator(DoubleSeqWindow window1) {
		window = window1;
		index = 0;
	}


	@Override
	public final double value() {
		double value = window.valueAt(index);
		index++;
		return value;
	}

	@Override
	public final boolean isValid() {
		return index < window.count();
	}
}
