/*
 * Per-index record of two times and powers plus a DataWave. reset sets the times to -1 and the
 * powers to 3.0, and leaves the wave field unchanged.
 */
package targeting2;

public final class HitStats implements IndexedResettable {
    final int index;
    public long firstTime;
    public double firstPower;
    public long secondTime;
    public double secondPower;
    public DataWave wave;

    HitStats(final int index) {
        this.index = index;
    }

    @Override
    public final void reset() {
        this.firstTime = -1;
        this.firstPower = 3.0;
        this.secondTime = -1;
        this.secondPower = 3.0;
    }
}
