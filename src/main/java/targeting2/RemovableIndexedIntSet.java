/*
 * Indexed int set that can be extended by appending and emptied.
 */
package targeting2;

public interface RemovableIndexedIntSet extends IndexedIntSet
{
    boolean append(int value);

    void clear();
}
