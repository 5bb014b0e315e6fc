/*
 * A wave front that can report whether it is currently active.
 */
package targeting2;

public interface Activatable extends WaveFront {
    boolean isActive();
}
