/*
 * Turns observed enemy shots into wave bookkeeping. onAim first updates the robot's power
 * averages. It then retires any predicted wave that the real shot overrides, resets both fire-time
 * slots to this shot, and sends a FireSource at the enemy's interpolated position to every
 * fire-source listener. onFire tags a wave with the robot index.
 */
package targeting2;

final class EnemyEnergyListener implements WaveListener2 {
	private BotCore core;
	EnemyEnergyListener(BotCore core) {
		this.core = core;
	}
	@Override
	public final void onAim(int botId, long fireTime, double power) {
		CachedDistance powerStats = core.powerStats;
		ScorePair powers = (ScorePair)powerStats.cache.apply(botId);
		powers.lastPower = power;
		// The blend weight is 0.8333 when the power is above the average and 0.5 otherwise.
		if (power > powers.averagePower) {
			powers.averagePower = Geometry.lerp(powers.averagePower, power, 0.8333333333333334);
		} else {
			powers.averagePower = Geometry.lerp(powers.averagePower, power, 0.5);
		}
		HitStats stats;
		stats = (HitStats)core.waveManager.waveStates.apply(botId);
		// The prediction is taken from the second slot before that slot is overwritten below. If
		// it falls at or after this shot's tick, the pending predicted wave is expired.
		if (core.waveManager.nextFireTime(stats) >= fireTime) {
			WaveManager2.clearWave(stats);
		}
		// Both slots take this shot, so the next prediction counts from it.
		stats.firstTime = fireTime;
		stats.firstPower = power;
		stats.secondTime = fireTime;
		stats.secondPower = power;
		EnemyFireSource source = core.fireSource;
		Targets robot = source.robot;
		// The origin is the enemy's interpolated position at the fire tick, not its latest scan.
		RobotPose enemy = robot.interpolateAt(botId, fireTime);
		FireSource src = new FireSource(botId, fireTime, power);
		ReadablePoint origin = enemy.getPosition();
		for (FireSourceListener listener : source.getListeners()) {
			listener.onEnemyFireSource(src, origin);
		}
	}
	@Override
	public final void onFire(Wave3 w, int botId) {
		BulletHitHandler eventQueue = core.eventQueue;
		((ShadowBullet)w).setHitIndex(botId);
		for (Object o : eventQueue.getListeners()) {
		}
	}
}
