/*
 * Pairs an index with a value so both can travel through an IndexedValue. BulletHitHandler uses it
 * to queue unmatched events with their robot index. getNumber and getValue return the stored
 * fields, and toString delegates to ObjectDumper.
 */
package targeting2;

public final class IndexedEntry implements IndexedValue {

    private int index;
    private Object value;

    public IndexedEntry(final int index, final Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.index;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return ObjectDumper.dump(this);
    }
}
