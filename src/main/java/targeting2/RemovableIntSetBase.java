package targeting2;

/**
 * A mutable {@link IntSet}; {@link #removeKey(int)} adds the key (true when it was not there)
 */
public interface RemovableIntSetBase extends IntSet
{
    boolean removeKey(int key);

    boolean remove(int key);

    void clear();

    RemovableIntIterator removingIterator();
}
