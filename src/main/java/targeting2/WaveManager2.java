/*
 * Predicts enemy shots and keeps one pending wave per robot. Per-robot HitStats hold the last fire
 * ticks and powers. settle creates a predicted wave for any robot with energy whose next fire tick
 * is due by the next tick. verify moves unexpired waves' origins when a newer sample of their fire
 * tick arrives. clearWave retires the pending wave.
 */
package targeting2;

import java.util.Collection;
import java.util.function.Function;
import java.util.function.IntFunction;

public final class WaveManager2 extends AbstractSubject<Hook> implements PaintListener, BattleListenerAdapter, EventMarker, RenderMarker, FireTimeLookup {
	public final Targets robot;
	public final IntFunction waveStates;
	private final WaveCollection waves;
	private final DistanceFunction powerStats;
	public WaveManager2(Dispatcher dispatcher, Targets robot, DistanceFunction powerStats) {
		super(Hook.class);
		this.robot = robot;
		this.powerStats = powerStats;
		waveStates = IndexedPool.create(dispatcher, HitStats::new);
		// The factory gives every wave a TimedRecord as its data, and settle and verify cast to
		// that type.
		waves = WaveStore.create(dispatcher, robot, new WaveManagerListener(this), (Function<WaveFront, TimedRecord>) TimedRecord::new);
		dispatcher.register(new WavePainter(robot, waves.getLiveWaves()));
	}
	@Override
	public final long getNextFireTime(int botId) {
		HitStats hts;
		// Uses the first slot, while nextFireTime uses the second.
		return WaveTiming.nextFireTick((hts = (HitStats)waveStates.apply(botId)).firstTime, hts.firstPower, robot.getGunCoolingRate());
	}
	@Override
	public final void settle() {
		for (Snapshot h : (Iterable<Snapshot>) robot.getAll()) {
			// Robots with no energy are skipped.
			if (h.getEnergy() <= 0.0) continue;
			HitStats stats = (HitStats)waveStates.apply(h.getNumber());
			long fireTime = nextFireTime(stats);
			long next = robot.getTime() + 1L;
			// For example, a predicted tick of 40 at time 39 makes next 40, so a wave is created
			// for tick 40. secondTime then becomes 40, which moves the base of the next
			// prediction.
			if (fireTime <= next) {
				int botId = stats.index;
				RobotStateView state = robot.sampleAt(botId, next);
				double power = powerStats.getPower(botId);
				stats.secondTime = next;
				stats.secondPower = power;
				RobotPose enemy = robot.interpolateAt(botId, next);
				// The data records which sample tick the origin came from, so verify can tell
				// whether a newer one exists.
				DataWave wave = (DataWave)waves.createWave(new FireSource(botId, next, power), enemy.getPosition());
				stats.wave = wave;
				((TimedRecord)wave.getData()).time = state.getTime();
			}
		}
	}
	@Override
	public final void verify() {
		for (DataWave wave : (Collection<DataWave>) waves.getWaves()) {
			if (wave.isExpired()) continue;
			TimedRecord data = (TimedRecord)wave.getData();
			int targetId = wave.getNumber();
			long fireTime = wave.getFireTime();
			long currentTime;
			long sampleTime;
			// move the wave origin once a newer sample of the firing tick is known
			if ((currentTime = data.time) < fireTime && (sampleTime = robot.sampleAt(targetId, fireTime).getTime()) > currentTime) {
				// Both the wave and its data get the new origin. The new sample time stops the
				// same sample from triggering the update again.
				data.time = sampleTime;
				ReadablePoint origin = robot.interpolateAt(targetId, fireTime).getPosition();
				wave.setOrigin(origin);
				data.setOrigin(origin);
			}
		}
	}
	@Override
	public final void onPaint(Painter g) {
	}
	/**
	 * Does nothing when no wave is pending; otherwise the wave is expired and unlinked.
	 */
	public static void clearWave(HitStats hitStats) {
		DataWave data;
		if ((data = hitStats.wave) != null) {
			data.expire();
			hitStats.wave = null;
		}
	}
	public final long nextFireTime(HitStats stats) {
		return WaveTiming.nextFireTick(stats.secondTime, stats.secondPower, robot.getGunCoolingRate());
	}
}
