/*
 * Cursor-style walk over the non-null slots of an IntObjectArrayMap. It stays on one entry, read
 * through key() and value(), until advance() moves to the next non-null slot. hasNext reports
 * whether a current entry exists, so a loop checks, reads, then advances. The array length is
 * fixed when the iterator is built.
 */
package targeting2;

// NOTE: Cannot remove any values
final class ObjectSlotIterator implements IntObjectIterator
{
    private IntObjectArrayMap table;
    private int index;
    private Object value;
    private final int length;
    private int cursor;

    ObjectSlotIterator(IntObjectArrayMap table)
    {
        this.table = table;
        this.cursor = -1;
        this.length = table.values.length;
        seekNonNull();
    }

    private void seekNonNull()
    {
        while (++cursor < this.length)
        {
            // Visit all values
            if (table.values[cursor] != null)
            {
                index = cursor;
                value = table.values[cursor];
                return;
            }
        }

        // Exhausted state: a null value makes hasNext false, and key() then reports 0.
        index = 0;
        value = null;
    }

    @Override
    public final boolean hasNext()
    {
        return value != null;
    }

    @Override
    public final int key()
    {
        return index;
    }

    @Override
    public final Object value()
    {
        return this.value;
    }

    @Override
    public final void advance()
    {
        seekNonNull();
    }
}
