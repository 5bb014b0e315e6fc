/*
 * Bounded queue of doubles: add a value, check fullness, and take the oldest value.
 */
package targeting2;

public interface DoubleQueue extends Sequence, DoubleSeqWindow {
	@Override
	int count();

	boolean isFull();

	boolean add(double value);

	double removeHead();
}
