/*
 * Ring buffer of ten doubles that always keeps the latest ten values: once full, add evicts the
 * oldest before appending at the tail. head marks the slot of the oldest value and count the
 * number of live values, and logical index 0 is the oldest. Traversal goes through
 * DoubleRingIterator, which reads head, count and buffer directly.
 */
package targeting2;

import java.util.RandomAccess;
import java.util.StringJoiner;

public final class DoubleRing
		implements DoubleQueue, RandomAccess {
	private int CAPACITY;
	final double[] buffer;
	private final boolean full;
	int head;
	int count;

	public DoubleRing() {
		this.CAPACITY = 10;
		this.full = true;
		this.buffer = new double[this.CAPACITY];
		this.head = 0;
		this.count = 0;
	}

	@Override
	public final int count() {
		return count;
	}

	@Override
	public final double valueAt(int index) {
		// index is logical and must be in 0..count-1.
		int physicalIndex = physicalIndex(index);
		return buffer[physicalIndex];
	}

	@Override
	public final boolean add(double value) {
		// Example: full with head 0, removeHead moves head to 1 and count to 9, then the new value
		// goes to physicalIndex(9), which is slot 0.
		if (isFull())  removeHead();
		buffer[physicalIndex(count)] = value;
		count++;
		return true;
	}

	@Override
	public final boolean isFull() {
		return this.count == this.CAPACITY;
	}


	private int physicalIndex(int logicalIndex) {
		int physicalIndex = head + logicalIndex;
		// One subtraction is enough because head and logicalIndex are each below capacity, so
		// their sum is below twice the capacity.
		if (physicalIndex >= CAPACITY)
			physicalIndex -= CAPACITY;
		return physicalIndex;
	}

	@Override
	public final double removeHead() {
		if (count == 0)
			return 0.0;
		count--;
		int index = takeHeadIndex();
		double removedValue = buffer[index];
		// Zeroing the vacated slot keeps every slot outside the live range at 0.0.
		buffer[index] = 0.0;
		return removedValue;
	}

	private int takeHeadIndex() {
		int index = head;
		head++;
		if (head == CAPACITY) {
			head = 0;
		}
		return index;
	}

	@Override
	public final String toString() {
		FlaggedValue iterator = flaggedValues();
		if (!iterator.isValid()) {
			return "[]";
		}
		StringJoiner joiner = new StringJoiner(", ", "[", "]");
		// value() both reads and advances, so the loop ends after count values.
		do {
			double value = iterator.value();
			joiner.add(Double.toString(value));
		} while (iterator.isValid());

		return joiner.toString();
	}

	@Override
	public final FlaggedValueView view() {
		return new DoubleRingIterator(this);
	}

	@Override
	public final FlaggedValue flaggedValues() {
		return view();
	}
}
