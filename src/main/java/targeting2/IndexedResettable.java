/*
 * Marker type for objects kept one per index in an IndexedPool.
 */
package targeting2;

public interface IndexedResettable extends Resettable {
}
