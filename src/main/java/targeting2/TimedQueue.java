/*
 * SortedQueue backed by a RingBuffer of the given capacity; offer and clear pass straight through
 * to it.
 */
package targeting2;

import java.util.List;

public final class TimedQueue implements SortedQueue {

  public final BoundedQueue queue;
  public List items;

  public TimedQueue(int size) {
    queue = new RingBuffer(size);
  }

  @Override
  public void offer(Timestamped item) {
    queue.offer(item);
  }

  @Override
  public void clear() {
    queue.clear();
  }

}
