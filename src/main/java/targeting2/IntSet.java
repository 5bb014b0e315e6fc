/*
 * Set of ints with membership tests and iteration, plus a subset check and a per-element callback
 * built on them.
 */
package targeting2;

import java.util.function.IntConsumer;

public interface IntSet extends Countable
{
    boolean contains(int value);

    IntIterator iterator();

    default boolean containsAll(IntSet that)
    {
        IntIterator it = that.iterator();
        while (it.hasNext())
            if (contains(it.next()) == false)
                return false;

        // Reached when every element of that is present, including when that is empty.
        return true;
    }

    default void forEachInt(IntConsumer consumer)
    {
        IntIterator it = iterator();
        while (it.hasNext())
            consumer.accept(it.next());
    }
}
