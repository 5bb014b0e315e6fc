/*
 * Finds energy changes of each robot that known events do not explain. Per robot, lastEnergy holds
 * the expected energy: hits by our bullets and rams lower it, and the robot's own hits on us raise
 * it. update records the energy actually observed. On verify, the gap between the two is reported
 * to listeners as an energy drop, or as a wave break when there is no gap and no analysis. The
 * state then rolls forward.
 */
package targeting2;

import java.util.function.IntFunction;

import robocode.BulletHitEvent;
import robocode.HitByBulletEvent;
import robocode.HitRobotEvent;
import robocode.Rules;
import robocode.ScannedRobotEvent;

public final class EnergyTracker extends AbstractSubject<EnergyDropListener> implements NoOpListener, AnalysisListener, BattleListenerAdapter {
	private final IntFunction states;
	private final Targets robot;
	public EnergyTracker(Dispatcher dispatcher, Targets robot) {
		super(EnergyDropListener.class);
		this.robot = robot;
		states = IndexedPool.create(dispatcher, RobotEnergy::new);
	}
	private RobotEnergy getState(int robotIndex) {
		return (RobotEnergy)states.apply(robotIndex);
	}
	@Override
	public final void onBulletHit(int robotIndex, BulletHitEvent e) {
		RobotEnergy state;
		(state = getState(robotIndex)).addEnergy(-AngleMath.bulletDamage(e.getBullet().getPower()));
		state.update(e.getTime(), e.getEnergy());
	}
	@Override
	public final void onHitRobot(int robotIndex, HitRobotEvent e) {
		RobotEnergy state;
		(state = getState(robotIndex)).addEnergy(-Rules.ROBOT_HIT_DAMAGE);
		state.update(e.getTime(), e.getEnergy());
	}
	@Override
	public final void onHitByBullet(int robotIndex, HitByBulletEvent e) {
		// In Robocode a robot whose bullet hits regains three times the bullet power, so the
		// expected energy rises by that much.
		getState(robotIndex).addEnergy(e.getPower()*3.0);
	}
	@Override
	public final void onAnalysis(int robotIndex, ShotAnalysis analysis) {
		// Kept until the next verify, which attaches it to the report and then clears it.
		getState(robotIndex).wave = analysis;
	}
	@Override
	public final void onScanned(int robotIndex, ScannedRobotEvent ev) {
		// Time and energy come from the tracker's latest snapshot rather than from the event.
		RobotStateView state = robot.getSnapshot(robotIndex);
		getState(robotIndex).update(state.getTime(), state.getEnergy());
	}
	@Override
	public final void verify() {
		for (Object snapshot : robot.getAll()) {
			RobotEnergy state = getState(((Timed)snapshot).getNumber());
			if (robot.hasDropped()) {
				// Applied before the comparison below, so it shifts the expected energy.
				state.lastEnergy -= 0.1;
			}
			// Runs only when an observation newer than the last report exists. After reset both
			// times are -1, so nothing is reported before the first update.
			if ((state.time - state.lastTime) > 0L) {
				long lastTime = state.lastTime;
				// The span ends one tick before the observation: lastTime 10 and time 14 give the
				// span 10 to 13.
				long time = state.time - 1L;
				double lastEnergy;
				// The expected energy is clamped at zero; only the local copy changes.
				if ((lastEnergy = state.lastEnergy) < 0.0) {
					lastEnergy = 0.0;
				}
				ShotAnalysis analysis = state.wave;
				double energyChange;
				// no unexplained energy change and no analysis: only report the elapsed span
				if (!Geometry.isNonZero(energyChange = state.energy - lastEnergy) && analysis == null) {
					int robotIndex = state.robotIndex;
					for (Object o : getListeners()) {
						((EnergyDropListener)o).onWaveBreak(robotIndex, lastTime, time);
					}
				} else {
					// Expected 100 and observed 98 give a change of -2, which is a drop of 2.
					EnergyDropEvent event = new EnergyDropEvent(state.robotIndex, energyChange, lastTime, time, state.energy, analysis);
					int robotIndex = state.robotIndex;
					for (Object o : getListeners()) {
						((EnergyDropListener)o).onEnergyDrop(robotIndex, event);
					}
				}
				// Rolls forward so the next comparison starts from this observation, and each
				// analysis is reported once.
				state.lastTime = state.time;
				state.lastEnergy = state.energy;
				state.wave = null;
			}
		}
	}
}
