/*
 * Read-only view of turn flags, remaining radar turn and movement state.
 */
package targeting2;

public interface MovementStatus {
    boolean isBodyTurnSet();

    boolean isGunTurnSet();

    double getRadarTurnRemaining();

    MovementState2 getMovementState();
}
