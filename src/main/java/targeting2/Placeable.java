/*
 * Setters for move distance, body turn and maximum velocity.
 */
package targeting2;

public interface Placeable {

	void setMove(double distance);

	void setBodyTurn(double angle);

	void setMaxVelocity(double velocity);
}
