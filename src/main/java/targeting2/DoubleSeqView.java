/*
 * Joins the window and object-sequence contracts. Redeclaring the default methods settles which
 * inherited default applies, and traversal goes through DoubleSeqViewIterator.
 */
package targeting2;

public interface DoubleSeqView extends DoubleSeqWindow, ObjectSeq {

	@Override
	int count();


	@Override
	double valueAt(int index);


	@Override
	default FlaggedValueView view() {
		return new DoubleSeqViewIterator(this);
	}

	@Override
	default FlaggedValue flaggedValues() {
		return view();
	}
}
