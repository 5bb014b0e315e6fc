/*
 * An iterator with a look-ahead value, where next returns current and then advances.
 */
package targeting2;

import java.util.Iterator;

public interface PeekingIterator extends Iterator {

    @Override
    default Object next() {
        Object o = current();
        advance();
        return o;
    }

    Object current();

    void advance();
}
