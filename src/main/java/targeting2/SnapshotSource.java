package targeting2;

public interface SnapshotSource {

	Iterable getActive();

	RobotStateView getSnapshot(int robotId);

}
