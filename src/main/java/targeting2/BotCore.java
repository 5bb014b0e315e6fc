/*
 * Wires the bot's components into one Dispatcher and keeps the ones other components reach through
 * it. Order matters: the wave manager needs powerStats, the bullet view needs the hit handler's
 * waves and the wave manager, and the gun needs both. The last four registrations read this core's
 * fields, so they come after those fields are set.
 */
package targeting2;

public final class BotCore {
	final CachedDistance powerStats;
	final WaveManager2 waveManager;
	final BulletHitHandler eventQueue;
	final EnemyFireSource fireSource;
	private final WaveRegistry2 bulletRegistry;
	public BotCore(Dispatcher dispatcher, Targets robot) {
		powerStats = dispatcher.register(new CachedDistance(dispatcher, robot));
		waveManager = dispatcher.register(new WaveManager2(dispatcher, robot, powerStats));
		eventQueue = dispatcher.register(new BulletHitHandler(dispatcher, robot));
		// The view wraps the hit handler's wave values, so it shows later changes to them.
		bulletRegistry = new BulletView(eventQueue.waves.getWaveValues(), waveManager, waveManager);
		dispatcher.register(new ShotAnalyzer(robot));
		dispatcher.register(new EnergyTracker(dispatcher, robot));
		dispatcher.register(new GunController(dispatcher, robot, bulletRegistry, waveManager));
		fireSource = dispatcher.register(new EnemyFireSource(robot));
		dispatcher.register(new WaveCleanupListener(this));
		dispatcher.register(new EnemyEnergyListener(this));
		// A method reference makes the hit handler's updateWave receive each enemy fire source.
		dispatcher.register((FireSourceListener)eventQueue::updateWave);
		dispatcher.register(new EventProcessor(this));
	}
}
