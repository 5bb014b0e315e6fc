package targeting2;

import java.util.Collection;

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
		for (SlotState dash : (Collection<SlotState>) slots.values())
			dash.reset();
	}

	@Override
	public final void onScanned(int robotId, ScannedRobotEvent snapshot) {
		RobotStateView current;
		SlotState dash;
		long diff;
		double accelerated;
		double decelerated;
		double expected;
		current = targets.getSnapshot(robotId);
		dash = (SlotState) slots.apply(robotId);
		diff = current.getTime() - dash.lastTime;
		dash.velocity =

			(dash.lastTime != -1L && diff != 0L) ?
				((current.getVelocity() - dash.lastHeading) *
					(1.0 / diff)) * Geometry.signum(current.getVelocity()) :
				0.0;
		if (targets.isSingle() &&
			Math.abs(dash.velocity) > 2.000000001 &&
			FieldBounds.wallDistance(current.getPosition(), targets.getField()) < 0.01) {
			accelerated = Geometry.signum(dash.lastHeading) * Geometry.min(8.0, Math.abs(dash.lastHeading) + 1.0);
			decelerated = Geometry.signum(dash.lastHeading) * Geometry.max(0.0, Math.abs(dash.lastHeading) - 2.0);
			if (dash.prevVelocity > 0.9)
				expected = accelerated;
			else if (dash.prevVelocity < -1.9)
				expected = decelerated;
			else
				expected = dash.lastHeading;
			final ShotAnalysis an =
				new ShotAnalysis(expected, decelerated, dash.lastHeading, accelerated);
			ShotAnalysis x = new ShotAnalysis(
				AngleMath.wallDamage(an.predicted) ,
				AngleMath.wallDamage(an.decelerated) ,
				AngleMath.wallDamage(an.current) ,
				AngleMath.wallDamage(an.accelerated)
			);
			for (AnalysisListener listener : getListeners())
				listener.onAnalysis(robotId,
					x);
		}
		dash.lastTime = current.getTime();
		dash.lastHeading = current.getVelocity();
		dash.prevVelocity = dash.velocity;
	}

}
