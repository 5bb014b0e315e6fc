/*
 * An iterator whose next delegates to a typed nextItem.
 */
package targeting2;

import java.util.Iterator;

public interface ItemIterator extends Iterator {

    Item nextItem();

    @Override
    default Object next() {
        return nextItem();
    }
}
