/*
 * Collection of arbitrary objects, re-declaring add and iterator from Collection.
 */
package targeting2;

import java.util.Collection;
import java.util.Iterator;

public interface Bag
		extends Collection {
	boolean add(Object hit);

	@Override
	Iterator iterator();
}
