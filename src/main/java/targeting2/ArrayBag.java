/*
 * Unordered collection backed by an ArrayList, iterated through BagIterator, which fills a removed
 * slot with the last item, so removal changes the order.
 */
package targeting2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayBag
		extends AbstractCollection
		implements Bag {
	/**
	 * Package-private so BagIterator can read and rewrite the list directly.
	 */
	final ArrayList items;


	public ArrayBag() {
		items = new ArrayList();
	}


	@Override
	public final boolean add(Object hit) {
		return this.items.add(hit);
	}

	@Override
	public final Iterator iterator() {
		return new BagIterator(this);
	}

	@Override
	public final int size() {
		return this.items.size();
	}
}
