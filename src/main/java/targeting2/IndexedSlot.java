/*
 * An int set whose membership test matches only its single index, where -1 means it holds nothing.
 */
package targeting2;

import java.util.RandomAccess;

public interface IndexedSlot extends IndexedIntSet, RandomAccess {

    @Override
    default boolean contains(int slot) {
        return index() != -1 && index() == slot;
    }

    int index();
}
