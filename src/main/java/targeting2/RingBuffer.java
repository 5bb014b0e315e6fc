/*
 * Keeps the most recent elements in a fixed-size circular array: head marks the oldest element and
 * count says how many follow it. Logical index i maps to slot head + i, wrapped once past
 * capacity. Adding to a full buffer evicts the oldest element instead of failing, and every
 * removal nulls out the slot it frees.
 */
package targeting2;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public final class RingBuffer extends AbstractList implements BoundedQueue, RandomAccess {

    private final int capacity;
    private final Object[] buffer;
    private final boolean circular;
    private int head;
    private int count;

    public RingBuffer(int n) {
        capacity = n;
        circular = true;
        buffer = new Object[capacity];
        head = 0;
        count = 0;
    }

    @Override public final int size() {
        return this.count;
    }

    /**
     * The index must be in [0, size()) for a stored element; e.g. capacity 4, head 3, index 2
     * reads slot 1.
     */
    @Override public final Object get(int index) {
        return buffer[physicalIndex(index)];
    }

    @Override public final boolean add(Object e) {
        // offer always returns true, so add never reaches QueueFullException.
        if (!offer(e)) {
            throw new QueueFullException();
        }
        return true;
    }

    @Override
    public final boolean offer(Object element) {
        // a full buffer drops its oldest element
        if (count == capacity) {
            poll();
        }

        // The new element goes just past the last one; e.g. capacity 3, head 2, count 2 writes
        // slot (2 + 2) − 3 = 1.
        buffer[physicalIndex(count)] = element;
        count++;
        return true;
    }

    private int physicalIndex(int logicalIndex) {
        // One subtraction is enough while head and the logical index each stay below capacity.
        int index = head + logicalIndex;
        if (index >= capacity) {
            index -= capacity;
        }
        return index;
    }

    @Override
    public final Object remove() {
        return checkElement(poll());
    }

    @Override
    public final Object poll() {
        // Returns null on empty rather than throwing; remove and element turn that null into
        // NoSuchElementException.
        if (count == 0) {
            return null;
        }
        count--;
        int oldHead = head;
        head++;
        if (head == capacity) {
            head = 0;
        }
        // Don't let GC hold onto the reference...
        Object element = buffer[oldHead];
        buffer[oldHead] = null;
        return element;
    }

    @Override
    public final Object element() {
        return checkElement(peek());
    }

    @Override
    public final Object peek() {
        // When the buffer is empty, the head slot has always been nulled by poll or clear, so peek
        // returns null.
        return buffer[head];
    }

    @Override
    public final void clear() {
        head = 0;
        count = 0;
        // Nulls every slot so the buffer no longer references removed elements.
        Arrays.fill(buffer, null);
    }

    private static Object checkElement(Object e) {
        // A stored null element looks the same as an empty queue here, so remove and element throw
        // for it too.
        if (e == null) {
            throw new NoSuchElementException();
        }
        return e;
    }
}
