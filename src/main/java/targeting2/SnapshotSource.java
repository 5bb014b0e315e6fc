/*
 * Read access to live robot slots, and to each robot's latest state by id.
 */
package targeting2;

public interface SnapshotSource {

	Iterable<Snapshot> getActive();

	RobotStateView getSnapshot(int robotId);

}
