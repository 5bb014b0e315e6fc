package targeting2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the robot's modes and the one that runs now.
 */
public final class ModeSelector {

	public RobotComponent current = NilComponent.INSTANCE;
	public final List<RobotComponent> modes = new ArrayList<>();

	public ModeSelector(Targets targets) {
	}

}
