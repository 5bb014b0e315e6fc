/*
 * A WaveListener3 whose add and remove notices do nothing; VirtualGunManager hands it to
 * WaveStore.create.
 */
package targeting2;

final class NoopWaveHandler implements WaveListener3 {

    private VirtualGunManager manager;

    NoopWaveHandler(final VirtualGunManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onRemove(final Object w) {
    }

    @Override
    public final void onAdd(final Object w) {
    }

}
