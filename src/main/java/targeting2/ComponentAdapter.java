/*
 * Forwards round-start, snapshot and paint callbacks to one wrapped RobotComponent: round start
 * calls onStart, each snapshot calls onEvent, and paint passes the painter to onMessage.
 */
package targeting2;

public final class ComponentAdapter
        implements SnapshotListener, PaintListener, BattleListenerAdapter {

    private final RobotComponent component;

    public ComponentAdapter(RobotComponent component) {
        this.component = component;
    }

    @Override public final void onRoundStart() {
        component.onStart();
    }

    @Override public final void onSnapshot(RobotMovement event) {
        component.onEvent(event);
    }

    @Override
    public final void onPaint(Painter paint) {
        component.onMessage(paint);
    }
}
