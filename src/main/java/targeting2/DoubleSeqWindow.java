/*
 * Indexed double sequence that is also object-traversable; view and flaggedValues both give a
 * DoubleSeqWindowIterator starting at index zero.
 */
package targeting2;

public interface DoubleSeqWindow  extends DoubleSeq, ObjectTraversable {
	@Override
	int count();


	@Override
	double valueAt(int index);


	@Override
	default FlaggedValueView view() {
		return new DoubleSeqWindowIterator(this);
	}

	@Override
	default FlaggedValue flaggedValues() {
		return view();
	}
}
