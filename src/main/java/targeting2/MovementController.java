/*
 * Wraps the peer's set-commands for moving and turning, and remembers which of body, gun and radar
 * got a turn since the last status event. It also keeps the last maximum velocity it passed on.
 * Move, max-velocity and body-turn commands first call onBeforeAction on every PreActionListener.
 * onStatus clears the three flags, which lets GunController2's applyTurn tell whether body or gun
 * were already commanded this turn. Fire power and gun heat go to the separate Gun.
 */
package targeting2;

import robocode.Rules;
import robocode.StatusEvent;

public final class MovementController extends AbstractSubject<PreActionListener> implements RobotEventAdapter, RobotMovement {
    private final RobotPeerApi peer;
    private final Gun gun;

    private boolean bodyTurnSet;
    private boolean gunTurnSet;
    private boolean radarTurnSet;

    /**
     * Last cap sent to the peer and reported by getMovementState; a status at time 0 resets it to
     * Rules.MAX_VELOCITY.
     */
    private double maxVelocity;

    public MovementController(final RobotPeerApi peer, final Gun gun) {
        super(PreActionListener.class);
        this.peer = peer;
        this.gun = gun;
    }

    @Override
    public final void onStatus(final StatusEvent event) {
        if (event.getStatus().getTime() == 0) {
            maxVelocity = Rules.MAX_VELOCITY;
        }

        // Cleared on every status event, so the flags reflect only commands issued after it.
        bodyTurnSet = gunTurnSet = radarTurnSet = false;
    }

    @Override
    public final void setMove(final double distance) {
        notifyBeforeAction();
        peer.setMove(distance);
    }

    @Override
    public final void setMaxVelocity(final double velocity) {
        notifyBeforeAction();
        maxVelocity = velocity;
        peer.setMaxVelocity(velocity);
    }

    @Override
    public final void setBodyTurn(final double angle) {
        notifyBeforeAction();
        bodyTurnSet = true;
        peer.setTurnBody(angle);
    }

    @Override
    public final void setGunTurn(final double angle) {
        gunTurnSet = true;
        peer.setTurnGun(angle);
    }

    @Override
    public final void setRadarTurn(final double angle) {
        radarTurnSet = true;
        peer.setTurnRadar(angle);
    }

    @Override
    public final boolean isBodyTurnSet() {
        return bodyTurnSet;
    }

    @Override
    public final boolean isGunTurnSet() {
        return gunTurnSet;
    }

    @Override
    public final double getRadarTurnRemaining() {
        return peer.getRadarTurnRemaining();
    }

    @Override
    public final MovementState2 getMovementState() {
        return new MovementState2(peer.getBodyTurnRemaining(), peer.getDistanceRemaining(), maxVelocity);
    }

    /**
     * A listener that throws ends the loop, and the peer command that follows is never issued.
     */
    private void notifyBeforeAction() {
        for (final PreActionListener listener : getListeners()) {
            listener.onBeforeAction();
        }
    }

    @Override
    public final void setPower(final double power) {
        gun.setPower(power);
    }

    @Override
    public final double getGunHeat() {
        return gun.getGunHeat();
    }
}
