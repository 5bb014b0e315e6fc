/*
 * Anything that can hand out a FlaggedValue cursor over its values.
 */
package targeting2;

public interface Traversable {
	FlaggedValue flaggedValues();
}
