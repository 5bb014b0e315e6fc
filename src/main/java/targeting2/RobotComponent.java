/*
 * Lifecycle hooks for start, stop, movement events and painting, all defaulting to doing nothing.
 */
package targeting2;

public interface RobotComponent {

    default void onEvent(RobotMovement event) {}

    default void onMessage(Painter painter) {}

    default void onStart() {}

    default void onStop() {}
}
