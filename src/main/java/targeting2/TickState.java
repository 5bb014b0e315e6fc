/*
 * Per-tick status type combining RobotStateView with Scanned.
 */
package targeting2;

public interface TickState extends RobotStateView, Scanned {
}
