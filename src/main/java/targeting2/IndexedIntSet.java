/*
 * Read-only int set built on positional access, which gets membership and iteration from get and
 * count alone.
 */
package targeting2;

/**
 * An {@link IntSet} whose values are at indexes 0 to count() - 1
 */
public interface IndexedIntSet extends IntSet
{
    int get(int index);

    @Override
    default boolean contains(int value)
    {
        // Linear scan, so each lookup can cost up to count() calls to get.
        for (int i = 0; i < count(); ++i)
            if (get(i) == value)
                return true;

        return false;
    }

    @Override
    default IntIterator iterator()
    {
        return new IntIterator()
        {
            private int index = 0;

            @Override
            public boolean hasNext()
            {
                // count() is read again on every call, so the iterator follows size changes made
                // while iterating.
                return index < count();
            }

            @Override
            public int next()
            {
                return get(index++);
            }
        };
    }
}
