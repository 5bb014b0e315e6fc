/*
 * Read-only map from int keys to objects, with entry iteration.
 */
package targeting2;

import java.util.Collection;

public interface IntObjectMap extends Countable
{
    Object get(int key);

    boolean containsKey(int key);

    IntObjectIterator iterator();

    Collection values();
}
