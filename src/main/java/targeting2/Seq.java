/*
 * Combines Countable and Traversable into the contract for a countable, traversable sequence.
 */
package targeting2;

public interface Seq extends Countable, Traversable {
}
