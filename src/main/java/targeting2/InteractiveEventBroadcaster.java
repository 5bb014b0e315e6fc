/*
 * Acts as the robot's IInteractiveEvents receiver for keyboard and mouse input and, through
 * AbstractSubject, holds the registered InteractiveEventListener instances.
 */
package targeting2;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import robocode.robotinterfaces.IInteractiveEvents;

/**
 * Receives the robot's keyboard and mouse events.
 */
public final class InteractiveEventBroadcaster extends AbstractSubject<InteractiveEventListener> implements IInteractiveEvents {
    /**
     * Hands the listener interface to AbstractSubject, which keeps listeners of that type for
     * getListeners to return.
     */
    public InteractiveEventBroadcaster() {
        super(InteractiveEventListener.class);
    }

    @Override
    public final void onKeyPressed(final KeyEvent event) {
        for (final InteractiveEventListener listener : getListeners()) {}
    }

    @Override
    public final void onKeyReleased(final KeyEvent event) { }

    @Override
    public final void onKeyTyped(final KeyEvent event) { }

    @Override
    public final void onMouseClicked(final MouseEvent event) { }

    @Override
    public final void onMouseEntered(final MouseEvent event) { }

    @Override
    public final void onMouseExited(final MouseEvent event) { }

    @Override
    public final void onMousePressed(final MouseEvent event) { }

    @Override
    public final void onMouseReleased(final MouseEvent event) { }

    @Override
    public final void onMouseMoved(final MouseEvent event) {
        for (final InteractiveEventListener listener : getListeners()) {}
    }

    @Override
    public final void onMouseDragged(final MouseEvent event) { }

    @Override
    public final void onMouseWheelMoved(final MouseWheelEvent event) { }
}
