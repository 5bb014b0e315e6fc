package targeting2;

final class WaveListenerRelay implements WaveListener3 {

    private BulletHitHandler owner;

    WaveListenerRelay(final BulletHitHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onRemove(final Object w) {
        final DataWave wave = (DataWave) w;
        final BulletHitHandler $owner = this.owner;
        final ShadowBullet wFront = (ShadowBullet) wave.getData();
        for (final BulletHitListener l : (Iterable<BulletHitListener>) $owner.getListeners()) {
            l.onBulletEnd(wFront);
        }
    }

    @Override
    public final void onAdd(final Object w) {
        final DataWave wave = (DataWave) w;
        final BulletHitHandler $owner = this.owner;
        final ShadowBullet wFront = (ShadowBullet) wave.getData();
        for (final BulletHitListener l : (Iterable<BulletHitListener>) $owner.getListeners()) {
            l.onBulletStart(wFront);
        }
    }

}
