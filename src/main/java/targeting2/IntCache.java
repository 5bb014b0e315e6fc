package targeting2;

import java.util.Collection;
import java.util.function.IntFunction;

/**
 * A countable {@link IntFunction} that caches its results
 */
public interface IntCache extends Countable, IntFunction
{
    /**
     * Applies the underlying {@link IntFunction} to the given input. If a result is already cached, return the
     * cached result
     */
    @Override
    Object apply(int value);

    /**
     * The results cached so far.
     */
    Collection values();
}
