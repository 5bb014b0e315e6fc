/*
 * Narrow set of peer commands and queries that the rest of the code calls, so that code works
 * against this interface instead of a Robocode peer type. TeamRobotPeerAdapter supplies it over an
 * ITeamRobotPeer.
 */
package targeting2;

import robocode.Bullet;

/**
 * Internal API to the robot's peer.
 */
public interface RobotPeerApi {
    void setMove(double distance);

    void setTurnBody(double angle);

    void setTurnGun(double angle);

    void setTurnRadar(double angle);

    void setMaxVelocity(double velocity);

    String getName();

    long getTime();

    double getEnergy();

    double getGunHeat();

    double getBattleFieldWidth();

    double getBattleFieldHeight();

    int getOthers();

    int getNumRounds();

    double getGunCoolingRate();

    double getDistanceRemaining();

    double getBodyTurnRemaining();

    double getGunTurnRemaining();

    double getRadarTurnRemaining();

    Bullet fire(double power);
}
