/*
 * Adapts IndexIterator to java.util.Iterator by turning each non-null slot index into its value.
 * remove deletes the entry at the last index returned.
 */
package targeting2;

import java.util.Iterator;

final class SlotCollectionIterator implements Iterator
{
    private SlotCollection owner;
    private final RemovableIntIterator indexIterator;

    SlotCollectionIterator(final SlotCollection owner)
    {
        this.owner = owner;
        IntObjectArrayMap table = owner.table;
        this.indexIterator = new IndexIterator(table);
    }

    @Override
    public final boolean hasNext()
    {
        return indexIterator.hasNext();
    }

    @Override
    public final Object next()
    {
        return owner.table.values[indexIterator.next()];
    }

    @Override
    public final void remove()
    {
        indexIterator.removeCurrent();
    }
}
