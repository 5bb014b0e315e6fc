/*
 * Marker interface that adds nothing beyond Sequence2's sequence contract.
 */
package targeting2;

public interface Sequence extends Sequence2 {
}
