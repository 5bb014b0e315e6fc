package targeting2;

/**
 * Marker for listeners of keyboard and mouse events.
 */
public interface InteractiveEventListener extends Listener {}
