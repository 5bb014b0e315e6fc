/*
 * Marker interface that adds nothing beyond the Seq contract.
 */
package targeting2;

public interface Sequence2 extends Seq {
}
