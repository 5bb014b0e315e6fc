/*
 * A tracked robot's slot: its number, whether it is active, and its latest state. Time, energy,
 * position, velocity and heading all read through getSnapshot(). Read these only on a slot that
 * holds a state. TargetSlot returns null before its first update, and the defaults would then
 * throw NullPointerException.
 */
package targeting2;

public interface Snapshot extends ScanSource {

	RobotStateView getSnapshot();

	@Override
	int getNumber();


	boolean isActive();


	@Override
	default long getTime() {
		return getSnapshot().getTime();
	}

	@Override
	default double getEnergy() {
		return getSnapshot().getEnergy();
	}

	@Override
	default ReadablePoint getPosition() {
		return getSnapshot().getPosition();
	}

	@Override
	default double getVelocity() {
		return getSnapshot().getVelocity();
	}

	@Override
	default double getHeading() {
		return getSnapshot().getHeading();
	}

}
