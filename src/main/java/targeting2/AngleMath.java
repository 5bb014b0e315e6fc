package targeting2;

public final class AngleMath {
    public static double orbitAngle(double speed) {
        return 0.17453292519943295 - 0.01308996938995747 * Math.abs(speed);
    }

    public static double reverseOffset(double speed) {
        return Math.max(Math.abs(speed) / 2.0 - 1.0, 0.0);
    }

    public static double tangentialOffset(double speed) {
        double offset = speed * 4.0;
        if (speed > 1.0) {
            offset += 2.0 * (speed - 1.0);
        }

        return offset;
    }

    public static double maxSpeedFromDistance(double distance) {
        return 20.0 - Math.min(Math.max(distance, 0.1), 3.0) * 3.0;
    }
}
