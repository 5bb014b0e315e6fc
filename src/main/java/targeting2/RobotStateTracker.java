/*
 * Keeps the robot's latest status as a TickSnapshot and derives a projected pose from it on
 * demand. pose() builds that pose once from tick plus the movement state, then caches it until the
 * next status event or onBeforeAction clears it.
 */
package targeting2;

import robocode.RobotStatus;
import robocode.StatusEvent;

public final class RobotStateTracker implements RobotState, RobotEventAdapter, PreActionListener {

    private final MovementStatus robot;
    private TickState tick;
    private RobotPose pose;

    public RobotStateTracker(MovementStatus robot) {
        this.robot = robot;
    }

    @Override
    public TickState tick() {
        return tick;
    }

    @Override
    public RobotPose pose() {
        // tick is null until the first onStatus, so pose() needs a status event first.
        if (pose == null) {
            MovementSnapshot snapshot = new MovementSnapshot(tick);
            snapshot.move(robot.getMovementState());
            pose = new ProjectedRobotState(snapshot);
        }
        return pose;
    }

    @Override
    public void onStatus(StatusEvent event) {
        RobotStatus status = event.getStatus();
        tick = new TickSnapshot(status.getRoundNum(), status.getTime(), status.getEnergy(),
                new Point(status.getX(), status.getY()), status.getHeadingRadians(),
                status.getVelocity(), status.getGunHeadingRadians(), status.getRadarHeadingRadians());
        pose = null;
    }

    @Override
    public void onBeforeAction() {
        // Clearing the cache forces the next pose() call to rebuild from the current movement
        // state.
        pose = null;
    }

}
