package targeting2;

/**
 * Marker interface.
 */
public interface Marker2 {
	// Marker interface
}
