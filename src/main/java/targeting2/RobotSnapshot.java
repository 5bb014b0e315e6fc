/*
 * Holds one robot's number, time, energy, heading, velocity and position, exposed only through
 * getters.
 */
package targeting2;

public final class RobotSnapshot implements RobotStateView {

    /**
     * Default snapshot: robot 0, time -1, energy 100, at rest.
     */
    public static final RobotSnapshot EMPTY =
            new RobotSnapshot(0, -1, 100., 0., 0., new Point(400, 300));

    private int number;
    private long time;
    private double energy;
    private double heading;
    private double velocity;
    private ReadablePoint position;

    public RobotSnapshot(int number, long time, double energy, double heading, double velocity,
            ReadablePoint position) {
        this.number = number;
        this.time = time;
        this.energy = energy;
        this.heading = heading;
        this.velocity = velocity;
        // Stores a new Point built from the argument, not the argument itself.
        this.position = new Point(position);
    }

    @Override
    public int getNumber() {
        return number;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public double getEnergy() {
        return energy;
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
    public String toString() {
        return ObjectDumper.dump(this);
    }

}
