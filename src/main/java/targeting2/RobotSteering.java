package targeting2;

/**
 * Turn commands for the body, gun and radar.
 */
public interface RobotSteering extends Placeable {
    @Override
    void setBodyTurn(double angle);

    void setGunTurn(double angle);

    void setRadarTurn(double angle);
}
