/*
 * Read-only view of tracked robots and battle constants: slots by id, latest states, states
 * sampled or interpolated at a time, the field and the gun cooling rate.
 */
package targeting2;

public interface TargetView extends SnapshotSource, RoundSource {

	@Override
	int getCount();

	double getGunCoolingRate();

	Field2 getField();

	Snapshot getSlot(int robotId);

	@Override
	RobotStateView getSnapshot(int robotId);


	RobotStateView sampleAt(int robotId, long time);

	RobotPose interpolateAt(int robotId, long time);

}
