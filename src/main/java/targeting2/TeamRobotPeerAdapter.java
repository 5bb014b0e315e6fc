/*
 * Implements RobotPeerApi by passing every call straight to the ITeamRobotPeer in its public peer
 * field, with the same arguments and results. The field starts null and must be assigned before
 * the first call, or the method throws a NullPointerException.
 */
package targeting2;

import robocode.Bullet;
import robocode.robotinterfaces.peer.ITeamRobotPeer;

/**
 * Adapts an {@code ITeamRobotPeer} to {@link RobotPeerApi}.
 */
public final class TeamRobotPeerAdapter implements RobotPeerApi {
    /**
     * Public and reassignable; each call goes to whichever peer the field holds at that moment.
     */
    public ITeamRobotPeer peer;

    @Override
    public final void setMove(final double distance) {
        peer.setMove(distance);
    }

    /**
     * The turn commands and the remaining-turn getters below use radians, as Robocode's peer
     * interfaces do.
     */
    @Override
    public final void setTurnBody(final double angle) {
        peer.setTurnBody(angle);
    }

    @Override
    public final void setTurnGun(final double angle) {
        peer.setTurnGun(angle);
    }

    @Override
    public final void setTurnRadar(final double angle) {
        peer.setTurnRadar(angle);
    }

    @Override
    public final void setMaxVelocity(final double velocity) {
        peer.setMaxVelocity(velocity);
    }

    @Override
    public final String getName() {
        return peer.getName();
    }

    @Override
    public final long getTime() {
        return peer.getTime();
    }

    @Override
    public final double getEnergy() {
        return peer.getEnergy();
    }

    @Override
    public final double getGunHeat() {
        return peer.getGunHeat();
    }

    @Override
    public final double getBattleFieldWidth() {
        return peer.getBattleFieldWidth();
    }

    @Override
    public final double getBattleFieldHeight() {
        return peer.getBattleFieldHeight();
    }

    @Override
    public final int getOthers() {
        return peer.getOthers();
    }

    @Override
    public final int getNumRounds() {
        return peer.getNumRounds();
    }

    @Override
    public final double getGunCoolingRate() {
        return peer.getGunCoolingRate();
    }

    @Override
    public final double getDistanceRemaining() {
        return peer.getDistanceRemaining();
    }

    @Override
    public final double getBodyTurnRemaining() {
        return peer.getBodyTurnRemaining();
    }

    @Override
    public final double getGunTurnRemaining() {
        return peer.getGunTurnRemaining();
    }

    @Override
    public final double getRadarTurnRemaining() {
        return peer.getRadarTurnRemaining();
    }

    /**
     * Maps to the peer's setFire, the non-blocking form, so the shot is queued with the turn's
     * other set-commands. The returned Bullet comes from the peer and may be null when the gun
     * cannot fire.
     */
    @Override
    public final Bullet fire(final double power) {
        return peer.setFire(power);
    }
}
