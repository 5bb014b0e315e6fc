/*
 * Int-keyed map that stores each value in the array slot whose index is its key, with null meaning
 * absent. put grows the array and keeps count equal to the number of non-null slots, and remove
 * and containsKey build on put and get.
 */
package targeting2;

import java.util.Arrays;
import java.util.Collection;

/**
 * A {@link MutableIntObjectMap} for small non-negative keys: the value of a key is at that index
 */
public final class IntObjectArrayMap extends MapBase implements MutableIntObjectMap
{
    Object[] values;
    int count;

    public IntObjectArrayMap()
    {
        this(16);
    }

    public IntObjectArrayMap(int initialCapacity)
    {
        this.values = new Object[initialCapacity];
    }

    @Override
    public final int count()
    {
        return count;
    }

    @Override
    public final Object get(int key)
    {
        // Negative or out-of-range keys read as absent instead of throwing.
        if (key >= 0 && key < values.length)
            return values[key];

        return null;
    }

    @Override
    public final boolean containsKey(int key)
    {
        return get(key) != null;
    }

    @Override
    public final Object put(int key, Object value)
    {
        // Grows to max(key + 1, twice the length): from 16 slots, key 20 gives 32 and key 40 gives
        // 41; keys must be non-negative.
        if (key >= values.length)
            values = Arrays.copyOf(values, Math.max(key + 1, values.length << 1));

        Object previous = values[key];
        values[key] = value;
        // Storing null clears the key, so count changes only when a slot goes from null to
        // non-null or back.
        if (previous == null && value != null)
            ++count;
        else if (previous != null && value == null)
            --count;

        return previous;
    }

    @Override
    public final Object remove(int key)
    {
        return containsKey(key) ? put(key, null) : null;
    }

    @Override
    public final IntObjectIterator iterator()
    {
        return new ObjectSlotIterator(this);
    }

    @Override
    public final Collection values()
    {
        return new SlotCollection(this);
    }
}
