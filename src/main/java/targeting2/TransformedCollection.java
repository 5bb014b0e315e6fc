/*
 * A collection view whose iterator is the source's fresh iterator passed through a function, while
 * its size is the source's size unchanged.
 */
package targeting2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.function.Function;

final class TransformedCollection extends AbstractCollection {

    private final Collection collection;
    private final Function mapper;

    TransformedCollection(Collection coll, Function map) {
        this.collection = coll;
        this.mapper = map;
    }

    @Override public final int size() {
        return collection.size();
    }

    @Override @SuppressWarnings("unchecked")
    public final Iterator iterator() {
        // The function must return an Iterator, or this cast throws ClassCastException each time
        // iteration starts.
        return (Iterator)mapper.apply(collection.iterator());
    }
}
