/*
 * An iterable whose iterator is its peeking cursor.
 */
package targeting2;

import java.util.Iterator;

public interface ElementSource extends Iterable {

    @Override
    default Iterator iterator() {
        return cursor();
    }

    PeekingIterator cursor();
}
