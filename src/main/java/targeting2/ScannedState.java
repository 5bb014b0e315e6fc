package targeting2;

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
        return 3.0 * power();
    }

    default double maxEscapeAngle() {
        return Math.PI / 2.0 - FastMath.acos(8.0 / bulletSpeed());
    }
}
