/*
 * A wave front whose origin point can be set after creation.
 */
package targeting2;

public interface TrackedWaveFront extends WaveFront {
    void setOrigin(ReadablePoint origin);
}
