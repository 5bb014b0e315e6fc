/*
 * Reads robot state through two views: tick() is the last status as reported, and pose() is a
 * projected pose. The inherited getters here all read tick().
 */
package targeting2;

public interface RobotState extends Scanned {

  TickState tick();

  RobotPose pose();

  /**
   * Unlike getPosition, which reads tick(), this reads the projected pose.
   */
  default ReadablePoint currentPosition() {
    return pose().getPosition();
  }

  @Override
  default long getTime() {
    return tick().getTime();
  }

  @Override
  default double getEnergy() {
    return tick().getEnergy();
  }

  @Override
  default ReadablePoint getPosition() {
    return tick().getPosition();
  }

  @Override
  default double getHeading() {
    return tick().getHeading();
  }

  @Override
  default double getVelocity() {
    return tick().getVelocity();
  }

  @Override
  default double getGunHeading() {
    return tick().getGunHeading();
  }

  @Override
  default double getRadarHeading() {
    return tick().getRadarHeading();
  }
}
