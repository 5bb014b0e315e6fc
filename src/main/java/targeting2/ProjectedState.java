/*
 * Pose type for projected states, adding nothing to RobotPose.
 */
package targeting2;

public interface ProjectedState extends RobotPose {
}
