/*
 * Status record exposing a robot's number, time and power.
 */
package targeting2;

public interface RobotStatus2
        extends Timed, Timestamped {
    int getNumber();

    long getTime();

    double getPower();
}
