/*
 * Static formulas for turn rate, wall damage, bullet damage and bullet speed, each computed from
 * one velocity or power value.
 */
package targeting2;

import robocode.Rules;

public final class AngleMath {
    public static double maxTurnRate(double velocity) {
        // The rate falls linearly with speed: at velocity 8 or -8 it is about 0.105 radians below
        // the maximum.
        return Rules.MAX_TURN_RATE_RADIANS - 0.01308996938995747 * Math.abs(velocity);
    }

    public static double wallDamage(double velocity) {
        // Velocity 8 gives 3, and any speed of 2 or less gives 0.
        return Math.max(Math.abs(velocity) / 2.0 - 1.0, 0.0);
    }

    public static double bulletDamage(double power) {
        double damage = power * 4.0;
        if (power > 1.0) {
            // Power 1 gives 4, and power 3 gives 12 + 4 = 16.
            damage += 2.0 * (power - 1.0);
        }

        return damage;
    }

    public static double bulletSpeed(double power) {
        // Power is clamped into the legal range first, so power 3 gives 20 - 9 = 11.
        return 20.0 - Math.min(Math.max(power, Rules.MIN_BULLET_POWER), Rules.MAX_BULLET_POWER) * 3.0;
    }
}
