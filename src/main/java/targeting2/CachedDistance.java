/*
 * Estimates a robot's next bullet power from a per-robot ScorePair pool. getPower passes the
 * robot's current energy and its lastPower to Geometry.min. After a reset, lastPower is 3.0.
 */
package targeting2;

import java.util.function.IntFunction;

public final class CachedDistance implements DistanceFunction {

    public final IntFunction cache;

    private final Targets robot;

    public CachedDistance(final Dispatcher dispatcher, final Targets robot) {
        this.robot = robot;
        // The pool builds one ScorePair per robot index through its byte constructor and is
        // registered with the dispatcher.
        this.cache = IndexedPool.create(dispatcher, () -> new ScorePair((byte) 0));
    }

    @Override
    public final double getPower(final int robotIndex) {
        final double energy = this.robot.getSnapshot(robotIndex).getEnergy();
        final ScorePair powers = (ScorePair) this.cache.apply(robotIndex);
        return Geometry.min(energy, powers.lastPower);
    }
}
