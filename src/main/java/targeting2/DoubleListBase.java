/*
 * Gives IntSet implementations a toString that lists their ints in iteration order, such as "[1,
 * 2, 3]", or "[]" when empty.
 */
package targeting2;

import java.util.StringJoiner;

public abstract class DoubleListBase implements IntSet {
	public String toString() {
		IntIterator iterator = this.iterator();
		if (!iterator.hasNext()) {
			return "[]";
		} else {
			StringJoiner joiner = new StringJoiner(", ", "[", "]");

			do {
				int integer = iterator.next();
				joiner.add(Integer.toString(integer));
			} while (iterator.hasNext());

			return joiner.toString();
		}
	}
}
