/*
 * Holds the robot's advanced peer and an insertion-ordered event set in public fields. Only code
 * in this package can create an instance, as RobotContextHolder does.
 */
package targeting2;

import java.util.LinkedHashSet;

import robocode.robotinterfaces.peer.IAdvancedRobotPeer;

public final class RobotContext {
    private boolean dirty = false;
    private boolean active = false;

    public IAdvancedRobotPeer peer;

    public final LinkedHashSet events = new LinkedHashSet();

    private RobotContext() {
    }

    // Package-private entry used by RobotContextHolder.
    RobotContext(final byte ignored) {
        this();
    }
}
