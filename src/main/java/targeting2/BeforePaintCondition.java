/*
 * A Robocode condition named BeforePaint, with priority 6, whose test always succeeds.
 */
package targeting2;

import robocode.Condition;

final class BeforePaintCondition extends Condition {
	BeforePaintCondition() {
		super("BeforePaint", 6);
	}
	public final boolean test() {
		return true;
	}
}
