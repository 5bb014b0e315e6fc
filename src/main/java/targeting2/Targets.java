/*
 * Full targeting view that adds the robot's own state, all enemy slots and energy-drop info.
 * isSingle is true when at most one other robot remains.
 */
package targeting2;

public interface Targets extends TargetView, EnergyDropped {

	RobotStateView EMPTY = RobotSnapshot.EMPTY;

	@Override
	long getTime();

	@Override
	Iterable<Snapshot> getActive();

	Iterable<Snapshot> getAll();

	RobotState getCurrent();


	default boolean isSingle() {
		return getCount() <= 1;
	}

	/**
	 * Returns the enemy from getAll nearest to the robot's own position, or null when there are
	 * none.
	 */
	default Snapshot findClosest() {
		ReadablePoint currentPosition = getCurrent().getPosition();
		Snapshot target = null;
		double distance;
		double min = Double.POSITIVE_INFINITY;
		for (Snapshot e : (Iterable<Snapshot>) getAll())
			if ((distance = Geometry.squaredDistance(currentPosition, e.getPosition())) < min) {
				min = distance;
				target = e;
			}
		return target;
	}

}
