/*
 * Exposes a collection of waves through lazily filtered views: the active waves, then active waves
 * narrowed by a robot number match or mismatch.
 */
package targeting2;

import java.util.Collection;
import java.util.function.Predicate;

public interface WaveRegistry2 extends EventMarker, RenderMarker {

    Collection waves();

    default Iterable activeWaves() {
        // Every element must be an Activatable, or the predicate throws ClassCastException during
        // iteration.
        return IterableUtils.filterIterable(waves(), (Predicate<Wave3>) Activatable::isActive);
    }

    default Iterable wavesOfRobot(int i) {
        return IterableUtils.filterIterable(activeWaves(), (Predicate<Wave3>) (w) -> w.getNumber() == i);
    }

    default Iterable wavesExcludingRobot(int i) {
        return IterableUtils.filterIterable(activeWaves(), (Predicate<Wave3>) (w) -> w.getNumber() != i);
    }

}
