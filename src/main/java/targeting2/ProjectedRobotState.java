/*
 * Pose captured from any Positioned source, with no setters. Equality accepts any ProjectedState
 * with the same state via Positioned.sameState, and hashCode uses Positioned.hashState.
 */
package targeting2;

public final class ProjectedRobotState implements ProjectedState {

    /**
     * Placeholder pose with time -1 and zero heading and velocity.
     */
    public static final ProjectedRobotState EMPTY =
            new ProjectedRobotState(-1, 0., 0., new Point(400, 300));

    private long time;
    private double heading;
    private double velocity;
    private ReadablePoint position;

    private ProjectedRobotState(long time, double heading, double velocity, ReadablePoint position) {
        this.time = time;
        this.heading = heading;
        this.velocity = velocity;
        // Holds a new Point built from the argument, not the caller's reference.
        this.position = new Point(position);
    }

    public ProjectedRobotState(Positioned source) {
        this(source.getTime(), source.getHeading(), source.getVelocity(), source.getPosition());
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public double getHeading() {
        return heading;
    }

    @Override
    public double getVelocity() {
        return velocity;
    }

    @Override
    public ReadablePoint getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ProjectedState) {
            // Equality works across implementations: any ProjectedState with an equal state counts
            // as equal.
            return Positioned.sameState(this, (ProjectedState) obj);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Positioned.hashState(this);
    }

    @Override
    public String toString() {
        return ObjectDumper.dump(this);
    }

}
