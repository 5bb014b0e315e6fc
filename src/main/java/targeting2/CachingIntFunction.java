package targeting2;

import java.util.Collection;
import java.util.function.IntFunction;

/**
 * A simple {@link IntCache} implementation that uses an {@link IntObjectMap} for caching and a {@link IntFunction}
 * as factory.
 */
public final class CachingIntFunction implements IntCache
{
    private final MutableIntObjectMap store;
    private final IntFunction factory;

    /**
     * Creates a new {@link IntCache} that uses the provided store and provided value factory
     * @param store The {@link IntObjectMap} that is used for storage
     * @param factory The {@link IntFunction} responsible for creating the values
     */
    private CachingIntFunction(MutableIntObjectMap store, IntFunction factory)
    {
        this.factory = factory;
        this.store = store;
    }

    /**
     * Creates a new {@link IntCache} that uses the provided factory and a new {@link targeting2.IntObjectArrayMap}
     * as underlying storage
     * @param initialStoreCapacity The initial capacity of storage
     * @param factory The {@link IntFunction} responsible for creating the values
     */
    public CachingIntFunction(int initialStoreCapacity, IntFunction factory)
    {
        this(new IntObjectArrayMap(initialStoreCapacity), factory);
    }

    /**
     * Creates a new {@link IntCache} that uses the provided factory and a new {@link targeting2.IntObjectArrayMap}
     * with an initial capacity of 16 elements as underlying storage
     * @param factory The {@link IntFunction} responsible for creating the values
     */
    public CachingIntFunction(IntFunction factory)
    {
        this(16, factory);
    }

    @Override
    public final int count()
    {
        return this.store.count();
    }

    /**
     * A null from the store counts as a miss, so a factory that returns null is called again on
     * every apply for that key.
     */
    @Override
    public final Object apply(int key)
    {
        Object result = store.get(key);

        if (result == null)
        {
            result = factory.apply(key);
            store.put(key, result);
        }

        return result;
    }

    @Override
    public final Collection values()
    {
        // The values come straight from the store.
        return this.store.values();
    }
}
