/*
 * A singleton RobotComponent that only logs a message when it gets a movement event, and ignores
 * start and stop.
 */
package targeting2;

public final class NilComponent implements RobotComponent {

    public static final RobotComponent INSTANCE = new NilComponent();

    private NilComponent() {}

    @Override
    public final void onEvent(RobotMovement e) {
        Constants.EMPTY.log("NilComponent executed");
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}
}
