/*
 * Pose combined with ScanSource; this is the type enemy-state listeners receive.
 */
package targeting2;

public interface RobotStateView extends RobotPose, ScanSource {
}
