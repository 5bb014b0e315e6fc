/*
 * Two per-robot power values, both 3.0 after a reset. The byte constructor lets package code reach
 * the private no-arg one, and the byte is ignored.
 */
package targeting2;

public final class ScorePair implements IndexedResettable {

    public double lastPower;
    public double averagePower;

    private ScorePair() {
    }

    @Override
    public final void reset() {
        this.lastPower = 3.0;
        this.averagePower = 3.0;
    }

    ScorePair(final byte unused) {
        this();
    }
}
