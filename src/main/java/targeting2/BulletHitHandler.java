/*
 * Matches robocode HitByBullet and BulletHitBullet events to ShadowBullet waves kept in a
 * WaveCollection. WaveStore.create builds that collection, with a WaveListenerRelay for add and
 * remove notices and a ShadowBullet made for every wave. A matched event marks its ShadowBullet
 * inactive and is broadcast to the BulletHitListeners. An event with no matching wave is queued
 * with its robot index in one of the two pending queues, which reset empties. updateWave adds
 * waves, and a WavePainter draws the same wave values.
 */
package targeting2;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Function;

import robocode.BulletHitBulletEvent;
import robocode.HitByBulletEvent;

public final class BulletHitHandler extends AbstractSubject<BulletHitListener> implements
        NoOpListener, BattleListenerAdapter {

    public final WaveCollection waves;
    /**
     * Holds BulletHitBulletEvents that found no wave, each wrapped in an IndexedEntry with its
     * robot index.
     */
    public final Queue pendingBulletHits = new ArrayDeque();
    /**
     * Holds HitByBulletEvents that found no wave, wrapped the same way with the source index.
     */
    public final Queue pendingHits = new ArrayDeque();

    public BulletHitHandler(final Dispatcher dispatcher, final Targets robot) {
        super(BulletHitListener.class);
        this.waves = WaveStore.create(dispatcher, robot,
                new WaveListenerRelay(this),
                (Function<WaveFront, ShadowBullet>) ShadowBullet::new);
        // The painter iterates the live wave values, so it draws waves that are added or removed
        // later.
        dispatcher.register(new WavePainter(robot, this.waves.getWaveValues()));
    }

    @Override
    public final void reset() {
        this.pendingBulletHits.clear();
        this.pendingHits.clear();
    }

    @Override
    public final void onBulletHitBullet(final int robotIndex,
            final BulletHitBulletEvent e) {
        final boolean matched = this.matchBulletHit(robotIndex, e);
        if (!matched) {
            this.pendingBulletHits.add(new IndexedEntry(robotIndex, e));
        }
    }

    @Override
    public final void onHitByBullet(final int source, final HitByBulletEvent e) {
        if (!this.matchHitByBullet(source, e)) {
            this.pendingHits.add(new IndexedEntry(source, e));
        }
    }

    public final boolean matchBulletHit(final int robotIndex, final BulletHitBulletEvent e) {
        // Finds a wave by robot index, the hit bullet and the event time; a null result means no
        // match, and the caller then queues the event.
        final DataWave w = (DataWave) WaveRegistry.findMatchingWave(this.waves,
                robotIndex, e.getHitBullet(), e.getTime());
        if (w != null) {
            final ShadowBullet bullet = (ShadowBullet) w.getData();
            // setBullet stores the robot's real bullet and switches the shadow off, so WavePainter
            // draws it gray from then on.
            bullet.setBullet(e.getBullet());
            this.notifyBulletHitBullet(bullet, e);
            return true;
        }
        return false;
    }

    public final boolean matchHitByBullet(final int robotIndex, final HitByBulletEvent e) {
        final DataWave w = (DataWave) WaveRegistry.findMatchingWave(this.waves, robotIndex,
                e.getBullet(), e.getTime());
        if (w != null) {
            final ShadowBullet bullet = (ShadowBullet) w.getData();
            // Records index 0 and also deactivates the shadow.
            bullet.setHitIndex(0);
            this.notifyHitByBullet(bullet, e);
            return true;
        }
        return false;
    }

    private void notifyHitByBullet(final Wave3 w, final HitByBulletEvent e) {
        for (final BulletHitListener l : this.getListeners()) {
            // Each listener call is wrapped separately, so an exception is logged and the
            // remaining listeners still run.
            try {
                l.onHitByBullet(w, e);
            } catch (Throwable x) {
                Constants.EMPTY.error(x);
            }
        }
    }

    private void notifyBulletHitBullet(final Wave3 w, final BulletHitBulletEvent e) {
        for (final BulletHitListener l : this.getListeners()) {
            try {
                l.onBulletHitBullet(w, e);
            } catch (Throwable x) {
                Constants.EMPTY.error(x);
            }
        }
    }

    public final void updateWave(final FireSource source, final ReadablePoint origin) {
        this.waves.createWave(source, origin);
    }

}
