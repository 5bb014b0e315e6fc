/*
 * Builds lazy views over iterables and collections: mapping and filtering wrap each fresh source
 * iterator, so elements are transformed or tested only as they are pulled. toList instead copies
 * everything at once into a new ArrayList.
 */
package targeting2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public final class IterableUtils {

    public static Iterator emptyIterator() {
        return Collections.emptyIterator();
    }

    public static Iterable emptyIterable() {
        // The method reference gives a reusable Iterable whose every iterator is empty.
        return IterableUtils::emptyIterator;
    }

    @SuppressWarnings("unchecked")
    private static Iterator mapIterator(Iterator source, Function mapFn) {
        return new MappingIterator(source, mapFn);
    }

    @SuppressWarnings("unchecked")
    public static Iterable mapIterable(Iterable source, Function mapFn) {
        return new TransformedIterable(source, (Function<Iterator, Iterator>) (iter) -> mapIterator(iter, mapFn));
    }

    @SuppressWarnings("unchecked")
    public static Collection mapCollection(Collection source, Function mapFn) {
        // The view's size is the source collection's size, since mapping yields one output per
        // input.
        return new TransformedCollection(source, (Function<Iterator, Iterator>) (iter) -> mapIterator(iter, mapFn));
    }

    @SuppressWarnings("unchecked")
    public static ElementSource filterIterable(Iterable source, Predicate filterFn) {
        // Each iteration wraps a fresh source iterator in a FilteringIterator, which reads ahead
        // to the first match as soon as it is created.
        return new TransformedElementSource(source, (Function<Iterator, PeekingIterator>) (i) -> new FilteringIterator(i, filterFn));
    }

    public static List toList(Iterable source) {
        // Returns a new mutable list, which is empty for an empty source.
        List dest = new ArrayList();
        for(Object item : source) {
            dest.add(item);
        }
        return dest;
    }
}
