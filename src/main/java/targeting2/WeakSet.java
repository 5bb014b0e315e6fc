/*
 * Set backed by a WeakHashMap, so elements vanish once nothing else strongly references them, and
 * size can drop between calls.
 */
package targeting2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class WeakSet extends AbstractSet {
    private static final Object PRESENT = new Object();

    private final Map map;

    public WeakSet() {
        this.map = new WeakHashMap();
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final Iterator iterator() {
        return map.keySet().iterator();
    }

    @Override
    public final boolean contains(Object key1) {
        return map.containsKey(key1);
    }

    @Override
    public final boolean add(Object key1) {
        // True only if the element was not already present.
        return map.put(key1, PRESENT) == null;
    }

    @Override
    public final boolean remove(Object key1) {
        // True only if the element was present, since every stored value is PRESENT.
        return map.remove(key1) == PRESENT;
    }

    @Override
    public final void clear() {
        map.clear();
    }
}
