/*
 * Timestamped marker implemented by time-keyed values such as Wave and TimeKey.
 */
package targeting2;

public interface TimeKeyed extends Timestamped {
}
