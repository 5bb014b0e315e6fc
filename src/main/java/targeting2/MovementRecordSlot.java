/*
 * Per-robot store of recent WaveData plus the latest entry; reset empties both.
 */
package targeting2;

final class MovementRecordSlot implements IndexedResettable {

  final SortedQueue buffer = new TimedQueue(233);
  WaveData last;

  @Override
  public void reset() {
    buffer.clear();
    last = WaveData.EMPTY;
  }

}
