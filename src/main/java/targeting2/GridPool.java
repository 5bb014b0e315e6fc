/*
 * Builds one resettable object per (i, j) pair from a source function on request. It registers
 * itself with the dispatcher, so its reset hook resets every object created so far.
 */
package targeting2;

import java.util.Collection;
import java.util.function.Supplier;

public final class GridPool implements BattleListenerAdapter, BiIntFunction {

  private final IntCache pool;

  public static GridPool create(Dispatcher dispatcher, BiIntFunction source) {
    return dispatcher.register(new GridPool(source));
  }

  public static GridPool create(Dispatcher dispatcher,
      Supplier source) {
    // Each cell gets its own source.get() result; i and j are ignored.
    return create(dispatcher, (x, y) -> (GridResettable) source.get());
  }

  private GridPool(BiIntFunction source) {
    pool = new CachingIntFunction(10, i -> new CachingIntFunction(10, j -> {
      GridResettable r = (GridResettable) source.apply(i, j);
      // A new cell starts in its reset state, so its first use matches its state after a round
      // reset.
      r.reset();
      return r;
    }));
  }

  @Override
  public void reset() {
    for (Object j : pool.values()) {
      for (GridResettable r : (Collection<GridResettable>) ((IntCache) j).values()) {
        r.reset();
      }
    }
  }

  @Override
  public Object apply(int i, int j) {
    return (GridResettable) ((IntCache) pool.apply(i)).apply(j);
  }

}
