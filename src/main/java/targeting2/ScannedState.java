package targeting2;

public interface ScannedState {
    RobotStatus2 getStatus();

    ReadablePoint getPosition();

    default int getNumber() {
        return getStatus().getNumber();
    }

    default long getTimeValue() {
        return getStatus().getTime();
    }

    default double speed() {
        return getStatus().getSpeed();
    }

    default double turnRate() {
        return AngleMath.maxSpeedFromDistance(speed());
    }

    default double spread() {
        return AngleMath.tangentialOffset(speed());
    }

    default double reach() {
        return 3.0 * speed();
    }

    default double arcLimit() {
        return Math.PI / 2.0 - FastMath.acos(8.0 / turnRate());
    }
}
