/*
 * Memoizes a loader function in a supplied map: apply returns the stored value when there is one,
 * and otherwise computes, stores and returns it. count reports how many inputs are cached.
 */
package targeting2;

import java.util.Map;
import java.util.function.Function;

public abstract class CachingFunction implements CountedFunction {

    private final Map cache;
    private final Function loader;

    protected CachingFunction(Map cache_, Function apply_f) {
        loader = apply_f;
        cache = cache_;
    }

    @Override
    public final int count() {
        return this.cache.size();
    }

    @Override @SuppressWarnings("unchecked")
    public Object apply(Object input) {
        Object value = this.cache.get(input);
        // A null value counts as a miss, so a loader that returns null is called again on every
        // lookup of that input.
        if (value == null) {
            value = loader.apply(input);
            this.cache.put(input, value);
        }
        return value;
    }
}
