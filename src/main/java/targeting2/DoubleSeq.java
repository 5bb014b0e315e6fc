/*
 * Sequence of doubles read by index and traversed by default with DoubleSeqIterator.
 */
package targeting2;

public interface DoubleSeq extends Seq {

	@Override
	int count();


	double valueAt(int index);


	@Override
	default FlaggedValue flaggedValues() {
		return new DoubleSeqIterator(this);
	}
}
