/*
 * Declares a single accessor that returns an int number.
 */
package targeting2;

public interface Timed {
	int getNumber();
}
