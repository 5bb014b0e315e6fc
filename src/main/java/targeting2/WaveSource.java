/*
 * Marker type with no methods, implemented by WaveRecorder.
 */
package targeting2;

public interface WaveSource {
}
