/*
 * An iterable whose every iterator is the wrapped iterable's new iterator passed through a
 * function, so each iteration restarts from the source.
 */
package targeting2;

import java.util.Iterator;
import java.util.function.Function;

final class TransformedIterable implements Iterable {

    private final Iterable iterable;
    private final Function mapper;

    TransformedIterable(Iterable iter, Function map) {
        this.iterable = iter;
        this.mapper = map;
    }

    @Override @SuppressWarnings("unchecked")
    public final Iterator iterator() {
        return (Iterator)mapper.apply(iterable.iterator());
    }
}
