/*
 * Custom robocode condition named BeforeScannedRobot at priority 11 whose test always succeeds.
 */
package targeting2;

import robocode.Condition;

final class BeforeScannedRobotCondition extends Condition {

    BeforeScannedRobotCondition() {
        super("BeforeScannedRobot", 11);
    }

    @Override
    public final boolean test() {
        return true;
    }
}
