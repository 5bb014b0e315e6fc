/*
 * Builds one resettable object per int index from a source function and resets each one on
 * creation. It registers with the dispatcher, so reset() resets every object built so far.
 */
package targeting2;

import java.util.Collection;
import java.util.function.IntFunction;
import java.util.function.Supplier;

public final class IndexedPool implements BattleListenerAdapter, IntFunction {

  private final IntCache pool;

  public static IndexedPool create(Dispatcher dispatcher, IntFunction source) {
    return dispatcher.register(new IndexedPool(source));
  }

  public static IndexedPool create(Dispatcher dispatcher,
      Supplier source) {
    // Each index gets its own supplier result; the index itself is ignored.
    return create(dispatcher, i -> (IndexedResettable) source.get());
  }

  private IndexedPool(IntFunction source) {
    pool = new CachingIntFunction(10, i -> {
      IndexedResettable r = (IndexedResettable) source.apply(i);
      r.reset();
      return r;
    });
  }

  public Collection<IndexedResettable> values() {
    return (Collection<IndexedResettable>) pool.values();
  }

  public IndexedResettable get(int i) {
    return (IndexedResettable) pool.apply(i);
  }

  @Override
  public void reset() {
    for (IndexedResettable r : values()) {
      r.reset();
    }
  }

  /**
   * IntFunction view over get, so callers can hold this pool as a plain IntFunction.
   */
  @Override
  public Object apply(int i) {
    return get(i);
  }

}
