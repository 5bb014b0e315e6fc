/*
 * A list that also acts as a random-access queue, redeclaring the core queue operations.
 */
package targeting2;

import java.util.List;
import java.util.Queue;
import java.util.RandomAccess;

public interface BoundedQueue extends List, Queue, RandomAccess {

    int size();

    boolean offer(Object hmm);

    Object poll();

    Object peek();

    void clear();
}
