/*
 * A robocode condition named Update, priority 9, whose test always passes.
 */
package targeting2;

import robocode.Condition;

final class UpdateCondition extends Condition {

	UpdateCondition() {
		super("Update", 9);
	}

	@Override
	public final boolean test() {
		return true;
	}
}
