/*
 * Empty marker interface with no methods.
 */
package targeting2;

public interface EventMarker {
}
