/*
 * Produces a movement-state sample and takes predicted movement as updates.
 */
package targeting2;

public interface Sampler {

	MovementState2 sample();

	void update(RobotMovement prediction);

}
