package targeting2;

public final class HitStats implements IndexedResettable {
    final int index;
    public long firstTime;
    public double firstFactor;
    public long secondTime;
    public double secondFactor;
    public DataWave wave;

    HitStats(final int index) {
        this.index = index;
    }

    @Override
    public final void reset() {
        this.firstTime = -1;
        this.firstFactor = 3.0;
        this.secondTime = -1;
        this.secondFactor = 3.0;
    }
}
