/*
 * Presents an object array as a fixed-size list: size, get and the searches read the array
 * directly, and AbstractList supplies the rest. AbstractList throws UnsupportedOperationException
 * for add, set and remove. The array passed in is stored as is, not copied, so later changes the
 * caller makes to it show through the list.
 */
package targeting2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;

public final class ImmutableArrayList extends AbstractList
        implements ObjectList, Serializable, RandomAccess {

    private final Object[] elements;

    public ImmutableArrayList(Object[] input) {
        this.elements = input;
    }

    @Override public final int size() {
        return elements.length;
    }

    @Override public final Object[] toArray() {
        // Returns a copy, so writes to the result do not reach the backing array.
        return elements.clone();
    }

    @Override public final Object[] toArray(Object[] a) {
        int size = size();
        // A target array that is too small is replaced by a new one of the same runtime type; e.g.
        // size 3 with a.length 1 returns a fresh length-3 array.
        if (a.length < size) {
            return Arrays.copyOf(elements, size, a.getClass());
        }
        System.arraycopy(elements, 0, a, 0, size);
        // When the target is longer, only the slot just past the last element is set to null; e.g.
        // size 2 with a.length 5 sets a[2] and leaves a[3] and a[4] as they were.
        if (a.length > size) {
            a[size] = null;
        }
        return a;
    }

    @Override public final Object get(int index) {
        return elements[index];
    }

    @Override public final int indexOf(Object o) {
        final Object[] es = elements;
        // Null is matched by identity and other values by equals on the argument, so a null
        // argument never calls equals.
        if (o == null) {
            for (int i = 0; i < es.length; i++) {
                if (es[i] == null) {
                    return i;
                }
            }
        } else {
            for (int i = 0; i < es.length; i++) {
                if (o.equals(es[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override public final Spliterator spliterator() {
        return Spliterators.spliterator(elements, Spliterator.ORDERED);
    }

    @Override public final void forEach(Consumer o) {
        for (Object e : elements) {
            o.accept(e);
        }
    }
}
