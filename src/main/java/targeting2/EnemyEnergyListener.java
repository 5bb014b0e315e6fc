package targeting2;

final class EnemyEnergyListener implements WaveListener2 {
	private BotCore core;
	EnemyEnergyListener(BotCore core) {
		this.core = core;
	}
	@Override
	public final void onAim(int botId, long breakTime, double waveSpeed) {
		CachedDistance distances = core.hitStats;
		double d = waveSpeed;
		ScorePair dist = (ScorePair)distances.cache.apply(botId);
		dist.minFactor = d;
		if (d > dist.maxFactor) {
			dist.maxFactor = Geometry.lerp(dist.maxFactor, d, 0.8333333333333334);
		} else {
			dist.maxFactor = Geometry.lerp(dist.maxFactor, d, 0.5);
		}
		HitStats stats;
		stats = (HitStats)core.waveManager.waveStates.apply(botId);
		if (core.waveManager.computeBreakTime(stats) >= breakTime) {
			WaveManager2.clearWave(stats);
		}
		stats.firstTime = breakTime;
		stats.firstFactor = d;
		stats.secondTime = breakTime;
		stats.secondFactor = d;
		EnemyFireSource source = core.fireSource;
		Targets robot = source.robot;
		RobotPose enemy = robot.interpolateAt(botId, breakTime);
		FireSource src = new FireSource(botId, breakTime, d);
		ReadablePoint origin = enemy.getPosition();
		Iterable lstrs = source.getListeners();
		for (Object o : lstrs) {
			((FireSourceListener)o).onEnemyFireSource(src, origin);
		}
	}
	@Override
	public final void onFire(Wave3 w, int botId) {
		BulletHitHandler eventQueue = core.eventQueue;
		((ShadowBullet)w).setHitIndex(botId);
		Iterable lstrs = eventQueue.getListeners();
		for (Object o : lstrs) {
		}
	}
}
