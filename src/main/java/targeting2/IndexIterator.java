/*
 * Yields, in ascending order, the indices of non-null slots in an IntObjectArrayMap's values
 * array. cursor is the next index to return, and equals the array length at the end. advance
 * stores the old cursor in last before moving. So after next(), last is the index just returned,
 * and removeCurrent removes that key from the map.
 */
package targeting2;

final class IndexIterator implements RemovableIntIterator
{
    private IntObjectArrayMap table;
    private int last;
    private int cursor;

    IndexIterator(IntObjectArrayMap table)
    {
        this.table = table;
        this.cursor = -1;
        this.advance();
    }

    private void advance()
    {
        last = cursor;
        // Iterate and find non-null ones
        while (++cursor < table.values.length && table.values[cursor] == null);
    }

    @Override
    public final int next()
    {
        int current = cursor;
        advance();
        return current;
    }

    @Override
    public final boolean hasNext()
    {
        return cursor < table.values.length;
    }

    @Override
    public final void removeCurrent()
    {
        table.remove(last);
    }
}
