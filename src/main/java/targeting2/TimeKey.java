/*
 * Bare time value, used as the probe key in SortedQueue.findIndex.
 */
package targeting2;

public final class TimeKey implements TimeKeyed {

  private final long time;

  public TimeKey(long time) {
    this.time = time;
  }

  @Override
  public long getTime() {
    return time;
  }

}
