/*
 * Growable list of ints held in an array that starts at 16 slots and doubles when full. clear only
 * resets the size.
 */
package targeting2;

import java.util.Arrays;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.StringJoiner;
import java.util.function.IntConsumer;

public final class IntList
		extends IntSetBase2
		implements RemovableIndexedIntSet, RandomAccess {
	private int[] items;
	private int size;


	public IntList() {
		this.size = 0;
		this.items = new int[16];
	}


	@Override
	public final int count() {
		return this.size;
	}

	@Override
	public final void clear() {
		this.size = 0;
	}

	@Override
	public final int get(int index) {
		// Reads the raw array, so index must be below count.
		return this.items[index];
	}

	@Override
	public final boolean append(int value) {
		int newSize = this.size + 1;
		if (newSize > this.items.length) {
			// An empty array starts at 1, because doubling 0 would never reach newSize.
			int newCapacity = this.items.length == 0 ? 1 : this.items.length;

			while (newSize > newCapacity) {
				// Example: with length 16 and size 16, newSize 17 doubles the capacity to 32.
				newCapacity <<= 1;
			}
			this.items = Arrays.copyOf(this.items, newCapacity);
		}
		this.items[this.size++] = value;
		return true;
	}

	@Override
	public final String toString() {
		StringJoiner joiner = new StringJoiner(", ", "[", "]");

		for (int i = 0; i < this.size; i++) {
			joiner.add(Objects.toString(this.items[i]));
		}

		return joiner.toString();
	}

	@Override
	public final void forEachInt(IntConsumer consumer) {
		// Size and array are copied to locals, so values the consumer appends are not visited.
		int length = this.size;
		int[] source = this.items;

		for (int i = 0; i < length; i++) {
			consumer.accept(source[i]);
		}
	}
}
