/*
 * Keeps a small set of ints in one array ordered newest first. add moves a new or repeated key to
 * slot 0 by shifting the keys before it one place right, and remove closes the gap by shifting the
 * later keys left. Every lookup scans linearly up to size, so slots beyond size are ignored and
 * clear only has to reset the count.
 */
package targeting2;

import java.util.Arrays;

/**
 * A mutable {@link IntSet} in recency order: an added key goes to the front, {@link #last()} is the least
 * recently added one
 */
public final class LinkedIntSet extends DoubleListBase implements RemovableIntSetBase
{
    private int[] keys = new int[16];
    private int size;

    @Override
    public final int count()
    {
        return size;
    }

    @Override
    public final boolean contains(int key)
    {
        return indexOf(key) != -1;
    }

    @Override
    public final boolean add(int key)
    {
        // Re-adding 3 to [2, 1, 3] finds index 2; the copy below shifts [2, 1] right to give [2,
        // 2, 1], then slot 0 becomes 3, giving [3, 2, 1].
        int index = indexOf(key);
        boolean added = index == -1;
        if (added)
        {
            // The array starts at 16 and doubles, so its length is never zero and doubling always
            // makes room.
            if (size == keys.length)
                keys = Arrays.copyOf(keys, size << 1);
            index = size++;
        }
        System.arraycopy(keys, 0, keys, 1, index);
        keys[0] = key;
        return added;
    }

    @Override
    public final boolean remove(int key)
    {
        int index = indexOf(key);
        if (index == -1)
            return false;

        removeAt(index);
        return true;
    }

    @Override
    public final void clear()
    {
        size = 0;
    }

    public final int last()
    {
        if (size == 0)
            throw new IllegalStateException("empty");

        return keys[size - 1];
    }

    @Override
    public final RemovableIntIterator iterator()
    {
        return removingIterator();
    }

    @Override
    public final RemovableIntIterator removingIterator()
    {
        return new RemovableIntIterator()
        {
            private int index = 0;

            @Override
            public boolean hasNext()
            {
                return index < size;
            }

            @Override
            public int next()
            {
                return keys[index++];
            }

            @Override
            public void removeCurrent()
            {
                // Steps the cursor back onto the slot that the removal just filled, so the key
                // after the removed one is not skipped.
                removeAt(--index);
            }
        };
    }

    private int indexOf(int key)
    {
        for (int i = 0; i < size; ++i)
            if (keys[i] == key)
                return i;

        return -1;
    }

    private void removeAt(int index)
    {
        // Moves the size - index - 1 keys after index one place left; removing index 0 of 3 keys
        // moves 2.
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        --size;
    }
}
