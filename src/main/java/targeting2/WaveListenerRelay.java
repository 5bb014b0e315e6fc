/*
 * Forwards wave add and remove notices from the store to the BulletHitHandler's listeners as
 * onBulletStart and onBulletEnd, passing the wave's ShadowBullet. It has no exception guard, so
 * one failing listener stops the ones after it.
 */
package targeting2;

final class WaveListenerRelay implements WaveListener3 {

    private BulletHitHandler owner;

    WaveListenerRelay(final BulletHitHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onRemove(final Object w) {
        final DataWave wave = (DataWave) w;
        // The wave data must be a ShadowBullet; BulletHitHandler's factory guarantees that for its
        // own store.
        final ShadowBullet bullet = (ShadowBullet) wave.getData();
        for (final BulletHitListener l : this.owner.getListeners()) {
            l.onBulletEnd(bullet);
        }
    }

    @Override
    public final void onAdd(final Object w) {
        final DataWave wave = (DataWave) w;
        final ShadowBullet bullet = (ShadowBullet) wave.getData();
        for (final BulletHitListener l : this.owner.getListeners()) {
            l.onBulletStart(bullet);
        }
    }

}
