/*
 * Robocode condition with priority 69 whose test always passes, so it triggers every time the
 * engine checks it.
 */
package targeting2;

import robocode.Condition;

final class AfterRobotDeathCondition extends Condition {

    AfterRobotDeathCondition() {
        super("AfterRobotDeath", 69);
    }

    @Override
    public final boolean test() {
        return true;
    }
}
