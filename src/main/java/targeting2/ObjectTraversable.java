/*
 * Traversable whose flaggedValues default returns the object view.
 */
package targeting2;

public interface ObjectTraversable extends Traversable {
	FlaggedValueView view();

	@Override
	default FlaggedValue flaggedValues() {
		return view();
	}
}
