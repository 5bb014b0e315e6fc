/*
 * Holds no members; only its simple name is used, in TargetTracker's error message.
 */
package targeting2;

public final class TrackerUtils {

	TrackerUtils() {}

}
