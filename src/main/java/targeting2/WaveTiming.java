package targeting2;

public final class WaveTiming {

    public static long nextFireTick(long time, double fireTick, double lastFireTime) {
        return time == -1L ? Geometry.ceilTolerant(3.0 / lastFireTime) : time + Geometry.ceilTolerant((1.0 + fireTick / 5.0) / lastFireTime);
    }
}
