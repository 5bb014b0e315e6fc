/*
 * Iterator over an ArrayBag's list that removes an item by moving the last item into its slot.
 */
package targeting2;

import java.util.Iterator;

final class BagIterator implements Iterator {
	private int index;
	private ArrayBag bag;


	BagIterator(ArrayBag bag1) {
		bag = bag1;
		// Starting at -1 lets the constructor's advance land on 0.
		index = -1;
		advance();
	}


	private void advance() {
		index++;
	}

	@Override
	public final boolean hasNext() {
		return index < bag.items.size();
	}

	@Override
	public final Object next() {
		Object item = bag.items.get(index);
		advance();
		return item;
	}

	@Override
	public final void remove() {
		// Example: over [a, b, c], after next returns a, index goes back to 0 and a becomes c,
		// giving [c, b], so c comes next and nothing is skipped.
		index--;
		int last = bag.items.size() - 1;
		bag.items.set(index, bag.items.get(last));
		bag.items.remove(last);
	}
}
