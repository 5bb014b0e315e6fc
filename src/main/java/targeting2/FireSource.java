/*
 * Value object for one shot, made by a numbered robot at a given time with a given power. Equality
 * and hashing both use all three fields.
 */
package targeting2;

public final class FireSource implements TimeKeyed, RobotStatus2 {

  public final int robotIndex;
  private long time;
  private double power;

  public FireSource(int robotIndex, long time, double power) {
    this.robotIndex = robotIndex;
    this.time = time;
    this.power = power;
  }

  @Override
  public int getNumber() {
    return robotIndex;
  }

  @Override
  public long getTime() {
    return time;
  }

  @Override
  public double getPower() {
    return power;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FireSource)) {
      return false;
    }
    RobotStatus2 that = (RobotStatus2) obj;
    // Power is compared exactly, so two records that differ only by rounding are unequal.
    return this.getNumber() == that.getNumber()
        && Timestamped.sameTime(this, that)
        && this.getPower() == that.getPower();
  }

  @Override
  public int hashCode() {
    long result = 0x0L;
    result ^= Integer.hashCode(this.getNumber());
    result ^= 37 * Timestamped.timeHash(this);
    result ^= 43L * Geometry.normalizeZeroBits(this.getPower());
    // The 64-bit mix is folded into an int by XORing its high and low halves.
    return (int) result ^ (int) (result >> 32);
  }

  @Override
  public String toString() {
    return ObjectDumper.dump(this);
  }

}
