/*
 * Callback MovementController runs before its move, velocity and body-turn commands.
 */
package targeting2;

public interface PreActionListener extends Listener {
    void onBeforeAction();
}
