/*
 * Record of one wave sample keyed by time, with no setters. It is built only within this package
 * and printed through ObjectDumper.
 */
package targeting2;

public final class Wave implements TimeKeyed {
  /**
   * Placeholder with time -1, which WaveRecordSlot.reset stores.
   */
  public static final Wave EMPTY =
      new Wave(-1, 0, 0, 400.0, Math.PI / 2, 1, 1.0, 0.0, 1, 0.0);

  private long time;
  private int shotCount;
  private int bin;
  private double x;
  private double y;
  private int sign;
  private double speed;
  private double angle;
  private int direction;
  private double distance;

  Wave(long time, int shotCount, int bin, double x, double y, int sign, double speed,
      double angle, int direction, double distance) {
    this.time = time;
    this.shotCount = shotCount;
    this.bin = bin;
    this.x = x;
    this.y = y;
    this.sign = sign;
    this.speed = speed;
    this.angle = angle;
    this.direction = direction;
    this.distance = distance;
  }

  public long getTime() {
    return time;
  }

  @Override
  public String toString() {
    return ObjectDumper.dump(this);
  }
}
