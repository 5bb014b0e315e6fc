/*
 * Combines gun, steering and status interfaces; GunController2 steers through it.
 */
package targeting2;

public interface RobotMovement extends Gun, RobotSteering, MovementStatus {}
