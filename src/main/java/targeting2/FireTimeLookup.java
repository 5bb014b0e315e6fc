/*
 * Gives the predicted next fire tick for a robot index.
 */
package targeting2;

public interface FireTimeLookup {
	long getNextFireTime(int robotId);
}
