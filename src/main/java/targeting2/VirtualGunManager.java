/*
 * Tracks this robot's fired bullets as waves. onVirtualBullet builds a BulletWave, records it
 * against the bullet in the tracker, and registers a new wave with the wave store. When the
 * tracker reports the bullet's outcome, BulletCallback calls reactivate. reactivate stamps the
 * time, deactivates the wave and queues it in the expiry queue, which is emptied at time 0. A
 * WavePainter draws the stored waves.
 */
package targeting2;

import java.util.Collection;
import java.util.Collections;

import robocode.Bullet;
import robocode.StatusEvent;

public final class VirtualGunManager implements VirtualBulletListener, Tagged, RobotEventAdapter {

    private final TimedQueue expiry = new TimedQueue(30);
    private final BulletTracker tracker;
    private final Collection activeWaves;
    private final WaveStore waveManager;

    public VirtualGunManager(final Dispatcher dispatcher, final Targets robot) {
        // The tracker is registered with the dispatcher so it receives bullet events, and its
        // callback points back here to reach reactivate.
        this.tracker = dispatcher.register(
                new BulletTracker(
                        robot,
                        new BulletCallback(this, robot)));
        this.waveManager = WaveStore.create(
                dispatcher, robot,
                new NoopWaveHandler(this), null);
        dispatcher.register(new WavePainter(robot, this.waveManager.getWaveValues()));
        // Read-only view over the store's live values, so it shows later additions and removals.
        this.activeWaves = Collections.unmodifiableCollection(this.waveManager.getWaveValues());
    }

    final void reactivate(final BulletWave w, final long time) {
        // fireTime is overwritten with the time the outcome was reported.
        w.fireTime = time;
        w.active = false;
        this.expiry.offer(new TimeRecord(time, w));
    }

    @Override
    public final void onRadarStatus(final StatusEvent e) {
        if (e.getTime() == 0L) {
            this.expiry.clear();
        }
    }

    @Override
    public final void onVirtualBullet(final FireSource source, final ReadablePoint origin,
            final Bullet bullet) {
        final BulletWave bw = new BulletWave(source, origin, bullet);
        // The bullet is mapped before the wave is registered, so the tracker can resolve it as
        // soon as an outcome event arrives.
        this.tracker.bullets.put(bullet, bw);
        this.waveManager.registerWave(this.waveManager.newWave(source, origin), bw);
    }

}
