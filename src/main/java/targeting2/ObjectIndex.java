/*
 * Hands out sequential int indexes to objects the first time they are seen, and maps indexes back
 * to objects.
 */
package targeting2;

import java.util.HashMap;
import java.util.Map;

public final class ObjectIndex implements Index {
    private final Map indexes;
    private final MutableIntObjectMap values;
    private final Object defaultValue;
    private int nextIndex;


    public ObjectIndex(Object defaultValue) {
        this.indexes = new HashMap();
        this.values = new IntObjectArrayMap();
        this.defaultValue = defaultValue;
    }


    @Override
    public final int indexOf(Object item) {
        // Example: indexOf("a") gives 0, indexOf("b") gives 1, and indexOf("a") again gives 0
        // without adding an entry.
        return (Integer) indexes.computeIfAbsent(item, key -> {
			int idx = nextIndex++;
			values.put(idx, key);
			return idx;
		});
    }

    @Override
    public final Object valueAt(int idx) {
        Object val = values.get(idx);
        // A null from values, including a stored null item, comes back as defaultValue.
        return val != null ? val : defaultValue;
    }
}
