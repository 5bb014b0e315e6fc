/*
 * Live Collection view of a map's non-null values. size reads the table's count, and iteration
 * walks the values array through SlotCollectionIterator.
 */
package targeting2;

import java.util.AbstractCollection;
import java.util.Iterator;

final class SlotCollection extends AbstractCollection
{
    final IntObjectArrayMap table;

    SlotCollection(IntObjectArrayMap table)
    {
        this.table = table;
    }

    @Override
    public final Iterator iterator()
    {
        return new SlotCollectionIterator(this);
    }

    @Override
    public final int size()
    {
        return table.count;
    }
}
