/*
 * Supplies an estimated bullet power for the robot at the given index.
 */
package targeting2;

public interface DistanceFunction {

    double getPower(int robotIndex);

}
