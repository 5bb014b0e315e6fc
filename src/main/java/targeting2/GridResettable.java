/*
 * Marker type for objects stored in a two-index GridPool.
 */
package targeting2;

public interface GridResettable extends Resettable {
}
