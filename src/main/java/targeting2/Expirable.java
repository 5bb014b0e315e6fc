/*
 * A wave front that can be marked expired and asked whether it is.
 */
package targeting2;

public interface Expirable extends WaveFront {
	boolean isExpired();
	void expire();
}
