/*
 * Time-ordered buffer contract, with a helper that finds entries by time.
 */
package targeting2;

import java.util.Collections;
import java.util.List;

public interface SortedQueue {

  void offer(Timestamped item);

  void clear();

  static int findIndex(List buffer, long timeMillis) {

    // Returns the matching entry's index, or minus the insertion point minus one; the buffer must
    // be sorted by time.
    return Collections.binarySearch(buffer, (Timestamped) new TimeKey(timeMillis), Timestamped::compareTimes);
  }

}
