package targeting2;

public final class ScorePair implements IndexedResettable {

    public double minFactor;
    public double maxFactor;

    private ScorePair() {
    }

    @Override
    public final void reset() {
        this.minFactor = 3.0;
        this.maxFactor = 3.0;
    }

    ScorePair(final byte unused) {
        this();
    }
}
