/*
 * Per-pair wave history plus the latest wave; reset empties the history and stores Wave.EMPTY.
 */
package targeting2;

final class WaveRecordSlot implements GridResettable {

  final SortedQueue buffer = new TimedQueue(233);
  Wave wave;

  @Override
  public void reset() {
    buffer.clear();
    wave = Wave.EMPTY;
  }

}
