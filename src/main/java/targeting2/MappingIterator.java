/*
 * Applies a function to each element as it is pulled from the wrapped iterator, while hasNext and
 * the end of iteration come straight from the source.
 */
package targeting2;

import java.util.Iterator;
import java.util.function.Function;

final class MappingIterator implements Iterator {

    private final Iterator source;
    private final Function mapper;

    MappingIterator(Iterator iter, Function map) {
        this.source = iter;
        this.mapper = map;
    }

    @Override public final boolean hasNext() {
        return source.hasNext();
    }

    @Override @SuppressWarnings("unchecked")
    public final Object next() {
        // The mapper runs again on every call, and its results are not kept.
        return mapper.apply(source.next());
    }
}
