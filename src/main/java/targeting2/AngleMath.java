package targeting2;

public final class AngleMath {
    public static double maxTurnRate(double velocity) {
        return 0.17453292519943295 - 0.01308996938995747 * Math.abs(velocity);
    }

    public static double wallDamage(double velocity) {
        return Math.max(Math.abs(velocity) / 2.0 - 1.0, 0.0);
    }

    public static double bulletDamage(double power) {
        double damage = power * 4.0;
        if (power > 1.0) {
            damage += 2.0 * (power - 1.0);
        }

        return damage;
    }

    public static double bulletSpeed(double power) {
        return 20.0 - Math.min(Math.max(power, 0.1), 3.0) * 3.0;
    }
}
