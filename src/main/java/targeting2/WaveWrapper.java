/*
 * Wraps an EnergyHit, passing every getter through and adding the broken flag that GunController
 * sets once the change is explained. verify skips broken changes, and the matching code marks both
 * sides of a pair broken. toString shows the change and its fire and hit times.
 */
package targeting2;

final class WaveWrapper implements EnergyHit {

    private EnergyHit wave;
    /**
     * Stays false until some analysis accounts for this change; it is never set back to false.
     */
    boolean broken = false;

    private WaveWrapper(final EnergyHit wave) {
        this.wave = wave;
    }

    @Override
    public final int getNumber() {
        return this.wave.getNumber();
    }

    @Override
    public final double getEnergyChange() {
        return this.wave.getEnergyChange();
    }

    @Override
    public final long getFireTime() {
        return this.wave.getFireTime();
    }

    @Override
    public final long getHitTime() {
        return this.wave.getHitTime();
    }

    @Override
    public final double getEnergy() {
        return this.wave.getEnergy();
    }

    @Override
    public final ShotAnalysis getWallDamage() {
        return this.wave.getWallDamage();
    }

    @Override
    public final String toString() {
        return EnergyHit.class.getSimpleName() + "{"
               + MessageFormatter.format("{} [{} {}]",
                       this.getEnergyChange(),
                       this.getFireTime(),
                       this.getHitTime())
               + "}";
    }

    /**
     * The byte constructor lets package code reach the private one, and the byte is ignored.
     */
    WaveWrapper(final EnergyHit wave, final byte unused) {
        this(wave);
    }

}
