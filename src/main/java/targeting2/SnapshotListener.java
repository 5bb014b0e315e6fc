/*
 * Callback that receives the RobotMovement that SnapshotEvent sends after each turn.
 */
package targeting2;

public interface SnapshotListener extends Listener {

	void onSnapshot(RobotMovement snapshot);

}
