package targeting2;

public final class BotCore {
	final CachedDistance hitStats;
	final WaveManager2 waveManager;
	final BulletHitHandler eventQueue;
	final EnemyFireSource fireSource;
	private final WaveRegistry2 bulletRegistry;
	public BotCore(Dispatcher dispatcher, Targets robot) {
		hitStats = (CachedDistance)dispatcher.register(new CachedDistance(dispatcher, robot));
		waveManager = (WaveManager2)dispatcher.register(new WaveManager2(dispatcher, robot, hitStats));
		eventQueue = (BulletHitHandler)dispatcher.register(new BulletHitHandler(dispatcher, robot));
		bulletRegistry = new BulletView(eventQueue.waves.getWaveValues(), waveManager, waveManager);
		dispatcher.register(new ShotAnalyzer(robot));
		dispatcher.register(new EnergyTracker(dispatcher, robot));
		dispatcher.register(new GunController(dispatcher, robot, bulletRegistry, waveManager));
		fireSource = (EnemyFireSource)dispatcher.register(new EnemyFireSource(robot));
		dispatcher.register(new WaveCleanupListener(this));
		dispatcher.register(new EnemyEnergyListener(this));
		dispatcher.register((FireSourceListener)eventQueue::updateWave);
		dispatcher.register(new EventProcessor(this));
	}
}
