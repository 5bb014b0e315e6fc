package targeting2;

/**
 * A mutable {@link IntSet}; {@link #add(int)} is true when the key was not there
 */
public interface RemovableIntSetBase extends IntSet
{
    boolean add(int key);

    /**
     * True only when the key was there.
     */
    boolean remove(int key);

    void clear();

    /**
     * removeCurrent drops the key last returned by next.
     */
    RemovableIntIterator removingIterator();
}
