package targeting2;

final class WaveCleanupListener implements EnergyDropListener {
	private BotCore core;
	WaveCleanupListener(BotCore core) {
		this.core = core;
	}
	@Override
	public final void onEnergyDrop(int botId, EnergyHit hit) {
	}
	@Override
	public final void onWaveBreak(int botId, long startTime, long endTime) {
		WaveManager2 waveManager = core.waveManager;
		HitStats stats;
		DataWave wave;
		// with at most one enemy, expire its pending wave if it was due within this span
		if (startTime == endTime && waveManager.robot.getCount() <= 1 && (wave = (stats = (HitStats)waveManager.waveStates.apply(botId)).wave) != null) {
			long fireTime = wave.getFireTime();
			// If start and end are equal, only a fire time of exactly that tick matches.
			if ((startTime <= fireTime) & (fireTime <= endTime)) {
				WaveManager2.clearWave(stats);
			}
		}
	}
}
