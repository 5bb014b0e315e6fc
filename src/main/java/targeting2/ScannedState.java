/*
 * Derives bullet speed, damage, energy gain and maximum escape angle from a source's power, using
 * AngleMath and Robocode limits.
 */
package targeting2;

import robocode.Rules;

public interface ScannedState {
    RobotStatus2 getSource();

    ReadablePoint getPosition();

    default int getNumber() {
        return getSource().getNumber();
    }

    default long getFireTime() {
        return getSource().getTime();
    }

    default double power() {
        return getSource().getPower();
    }

    default double bulletSpeed() {
        return AngleMath.bulletSpeed(power());
    }

    default double damage() {
        return AngleMath.bulletDamage(power());
    }

    default double energyGain() {
        // Power 2 gives 6.
        return 3.0 * power();
    }

    default double maxEscapeAngle() {
        // This equals asin(MAX_VELOCITY / bulletSpeed); power 3 gives speed 11 and about 0.814
        // radians.
        return Geometry.PI_OVER_2 - FastMath.acos(Rules.MAX_VELOCITY / bulletSpeed());
    }
}
