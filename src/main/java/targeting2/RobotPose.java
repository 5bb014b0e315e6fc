/*
 * Time-keyed pose: time, heading, velocity and position together.
 */
package targeting2;

public interface RobotPose extends TimeKeyed, Positioned {

  @Override
  long getTime();

  @Override
  double getHeading();

  @Override
  double getVelocity();

  @Override
  ReadablePoint getPosition();

}
