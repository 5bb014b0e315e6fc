/*
 * Returns the next tick the gun may fire: a base of 3.0 when lastFireTime is -1, otherwise 1 +
 * power/5 added to the last fire time, each divided by the cooling rate and passed through
 * Geometry.ceilTolerant.
 */
package targeting2;

public final class WaveTiming {

    public static long nextFireTick(long lastFireTime, double power, double gunCoolingRate) {
        return lastFireTime == -1L ? Geometry.ceilTolerant(3.0 / gunCoolingRate) : lastFireTime + Geometry.ceilTolerant((1.0 + power / 5.0) / gunCoolingRate);
    }
}
