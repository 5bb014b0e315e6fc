/*
 * Countable, traversable sequence whose default traversal goes through view.
 */
package targeting2;

public interface ObjectSeq extends Seq, ObjectTraversable {
	@Override
	FlaggedValueView view();

	@Override
	default FlaggedValue flaggedValues() {
		return view();
	}
}
