/*
 * Holds the robot's full status for one tick, including round and gun and radar headings, read
 * through getters.
 */
package targeting2;

public final class TickSnapshot implements TickState {

    private int round;
    private long time;
    private double energy;
    private ReadablePoint position;
    private double heading;
    private double velocity;
    private double gunHeading;
    private double radarHeading;

    /**
     * Package-private, so instances are built inside this package, as RobotStateTracker.onStatus
     * does.
     */
    TickSnapshot(int round, long time, double energy, ReadablePoint position, double heading,
            double velocity, double gunHeading, double radarHeading) {
        this.round = round;
        this.time = time;
        this.energy = energy;
        // Holds a new Point built from the argument.
        this.position = new Point(position);
        this.heading = heading;
        this.velocity = velocity;
        this.gunHeading = gunHeading;
        this.radarHeading = radarHeading;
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
    public ReadablePoint getPosition() {
        return position;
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
    public double getGunHeading() {
        return gunHeading;
    }

    @Override
    public double getRadarHeading() {
        return radarHeading;
    }

    @Override
    public String toString() {
        return ObjectDumper.dump(this);
    }

}
