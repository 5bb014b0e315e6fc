/*
 * Per-scan snapshot of a robot's motion and surroundings. Only time is exposed, through TimeKeyed;
 * every other field is reachable only through the ObjectDumper-based toString.
 */
package targeting2;

/**
 * Movement record of one scan of a robot.
 */
public final class WaveData implements TimeKeyed {
  /**
   * Placeholder record: time -1 sorts before scans at non-negative times; enemiesCount and both
   * direction fields are 1, and the rest are zero.
   */
  public static final WaveData EMPTY =
      new WaveData(-1, 0.0, 0.0, 0.0, 0, 0, 0.0, 0.0, 1, 1, 1, 0.0, 0);

  /**
   * The one field exposed, as the TimeKeyed key.
   */
  private long time;
  private double velocity;
  private double acceleration;
  private double angularVelocity;
  private long sameDirectionTime;
  private long totalSameDirectionTime;
  private double wallDistance;
  private double wallDistanceX;
  private int enemiesCount;
  private int currDirection;
  private int direction;
  private double traveledDistance;
  private int bulletHitWindow;

  /**
   * Package-private, so only targeting2 classes build records; arguments are stored unchanged.
   */
  WaveData(long time, double velocity, double acceleration, double angularVelocity,
      long sameDirectionTime, long totalSameDirectionTime, double wallDistance,
      double wallDistanceX, int enemiesCount, int currDirection, int direction,
      double traveledDistance, int bulletHitWindow) {
    this.time = time;
    this.velocity = velocity;
    this.acceleration = acceleration;
    this.angularVelocity = angularVelocity;
    this.sameDirectionTime = sameDirectionTime;
    this.totalSameDirectionTime = totalSameDirectionTime;
    this.wallDistance = wallDistance;
    this.wallDistanceX = wallDistanceX;
    this.enemiesCount = enemiesCount;
    this.currDirection = currDirection;
    this.direction = direction;
    this.traveledDistance = traveledDistance;
    this.bulletHitWindow = bulletHitWindow;
  }

  @Override
  public long getTime() {
    return time;
  }

  @Override
  public String toString() {
    return ObjectDumper.dump(this);
  }
}
