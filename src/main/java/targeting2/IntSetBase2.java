/*
 * Gives indexed int sets List-style hashing and order-sensitive equality, both driven by the set's
 * iterator.
 */
package targeting2;

public abstract class IntSetBase2 extends DoubleListBase implements IndexedIntSet {
	public int hashCode() {
		int hash = 1;
		IntIterator iterator = ((IndexedIntSet) this).iterator();

		while (iterator.hasNext()) {
			int element = iterator.next();
			// Example: [1, 2] gives (1*31 + 1)*31 + 2 = 994; overflow wraps silently.
			hash = hash * 31 + element;
		}

		return hash;
	}

	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof IndexedIntSet)) {
			return false;
		} else {
			IndexedIntSet other = (IndexedIntSet) o;
			IntIterator thisIterator = this.iterator();
			IntIterator otherIterator = other.iterator();

			while (thisIterator.hasNext() && otherIterator.hasNext()) {
				int thisElement = thisIterator.next();
				int otherElement = otherIterator.next();
				if (thisElement != otherElement) {
					return false;
				}
			}

			// The two are equal only if both iterators run out together, so a prefix such as [1]
			// never equals [1, 2].
			return thisIterator.hasNext() == otherIterator.hasNext();
		}
	}
}
