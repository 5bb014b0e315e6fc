/*
 * Yields only the source elements that pass a predicate, by looking ahead: the constructor and
 * each advance pull from the source until a match is found, and hold it as the current value.
 */
package targeting2;

import java.util.Iterator;
import java.util.function.Predicate;

final class FilteringIterator implements PeekingIterator {

    private final Iterator source;
    private final Predicate filter;
    private Object nextValue;

    FilteringIterator(Iterator source, Predicate filter) {
        this.source = source;
        this.filter = filter;
        advance();
    }

    @Override
    public final boolean hasNext() {
        // Null doubles as the end marker, so a null element that passes the filter ends iteration
        // early.
        return nextValue != null;
    }

    @Override
    public final Object current() {
        return nextValue;
    }

    @Override @SuppressWarnings("unchecked")
    public final void advance() {
        while (source.hasNext()) {
            Object candidate = source.next();
            if(filter.test(candidate)) {
                nextValue = candidate;
                return;
            }
        }

        // When the source runs out, the look-ahead is cleared, so hasNext turns false.
        nextValue = null;
    }
}
