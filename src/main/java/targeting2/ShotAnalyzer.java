/*
 * For each scan it works out the robot's acceleration from its velocity change since the last
 * scan, kept per robot in SlotState. In a one-on-one battle, a change of more than 2 per tick at a
 * wall is taken as a wall hit. It then forms four candidate velocities for that tick: expected,
 * decelerated, unchanged and accelerated. Each becomes a wall-damage figure, and the results go to
 * every AnalysisListener. reset clears every robot's SlotState.
 */
package targeting2;

import java.util.Collection;

import robocode.Rules;
import robocode.ScannedRobotEvent;

public final class ShotAnalyzer extends AbstractSubject<AnalysisListener> implements NoOpListener, BattleListenerAdapter {

	private final IntCache slots = new CachingIntFunction(SlotState::new);
	private final Targets targets;

	public ShotAnalyzer(Targets targets) {
		super(AnalysisListener.class);
		this.targets = targets;
	}

	@Override
	public final void reset() {
		for (SlotState slot : (Collection<SlotState>) slots.values())
			slot.reset();
	}

	@Override
	public final void onScanned(int robotId, ScannedRobotEvent snapshot) {
		RobotStateView current;
		SlotState slot;
		long diff;
		double accelerated;
		double decelerated;
		double expected;
		current = targets.getSnapshot(robotId);
		slot = (SlotState) slots.apply(robotId);
		diff = current.getTime() - slot.lastTime;
		// Acceleration is 0 on the first scan (lastTime -1) and when no time has passed (diff 0).
		// Otherwise it is the velocity change per tick, scaled by Geometry.signum of the current
		// velocity. For example, 8 to 4 in one tick gives (4-8)/1 = -4 before that scaling.
		slot.acceleration =

			(slot.lastTime != -1L && diff != 0L) ?
				((current.getVelocity() - slot.lastVelocity) *
					(1.0 / diff)) * Geometry.signum(current.getVelocity()) :
				0.0;
		// Robocode's rules allow at most 2 per tick of braking, so a larger change within 0.01 of
		// a wall means a wall hit. The extra 0.000000001 absorbs rounding.
		if (targets.isSingle() &&
			Math.abs(slot.acceleration) > 2.000000001 &&
			FieldBounds.wallDistance(current.getPosition(), targets.getField()) < 0.01) {
			// These are the velocities one rule-legal tick could give: one faster, capped at
			// Rules.MAX_VELOCITY, or two slower, floored at 0. For lastVelocity 7.5, accelerated
			// is 8 and decelerated is 5.5.
			accelerated = Geometry.signum(slot.lastVelocity) * Geometry.min(Rules.MAX_VELOCITY, Math.abs(slot.lastVelocity) + 1.0);
			decelerated = Geometry.signum(slot.lastVelocity) * Geometry.max(0.0, Math.abs(slot.lastVelocity) - 2.0);
			// The previous acceleration picks the expected case: about +1 means it kept speeding
			// up, about -2 means it kept braking, and anything else means it held speed.
			if (slot.lastAcceleration > 0.9)
				expected = accelerated;
			else if (slot.lastAcceleration < -1.9)
				expected = decelerated;
			else
				expected = slot.lastVelocity;
			final ShotAnalysis velocities =
				new ShotAnalysis(expected, decelerated, slot.lastVelocity, accelerated);
			// The four velocities become wall damages, in the same order.
			ShotAnalysis wallDamages = new ShotAnalysis(
				AngleMath.wallDamage(velocities.predicted) ,
				AngleMath.wallDamage(velocities.decelerated) ,
				AngleMath.wallDamage(velocities.current) ,
				AngleMath.wallDamage(velocities.accelerated)
			);
			for (AnalysisListener listener : getListeners())
				listener.onAnalysis(robotId,
					wallDamages);
		}
		// Updated after every scan, whether or not a wall hit was found.
		slot.lastTime = current.getTime();
		slot.lastVelocity = current.getVelocity();
		slot.lastAcceleration = slot.acceleration;
	}

}
