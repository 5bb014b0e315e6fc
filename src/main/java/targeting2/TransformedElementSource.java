/*
 * An ElementSource that builds each cursor by passing a fresh iterator from the wrapped iterable
 * through a function.
 */
package targeting2;

import java.util.Iterator;
import java.util.function.Function;

final class TransformedElementSource implements ElementSource {

    private final Iterable iterable;
    private final Function mapper;

    TransformedElementSource(Iterable iter, Function map) {
        this.iterable = iter;
        this.mapper = map;
    }

    @Override @SuppressWarnings("unchecked")
    public final PeekingIterator cursor() {
        // The function must return a PeekingIterator, or this cast throws ClassCastException when
        // iteration begins.
        return (PeekingIterator)mapper.apply(iterable.iterator());
    }

    @Override
    public final Iterator iterator() {
        return cursor();
    }
}
