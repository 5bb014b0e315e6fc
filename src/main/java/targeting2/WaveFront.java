/*
 * A wave spreading from its position at bullet speed, with radius, distance and arrival-time
 * helpers derived from its fire time.
 */
package targeting2;

public interface WaveFront extends ScannedState {
    @Override RobotStatus2 getSource();

    @Override ReadablePoint getPosition();

    default double distanceAt(long time) {
        // The result is negative for times before the fire time.
        return bulletSpeed() * (time - getFireTime());
    }

    default double distanceTo(ReadablePoint position) {
        return Geometry.distance(getPosition(), position);
    }

    default double timeToReach(long time, ReadablePoint position) {
        double dist = distanceTo(position);
        double distAt = distanceAt(time);
        // e.g. a position 100 away, radius 40 and speed 15 give 4.0 ticks, and the result turns
        // negative once the wave has passed.
        return (dist - distAt) / bulletSpeed();
    }
}
