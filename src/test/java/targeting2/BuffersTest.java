/*
 * Checks that RingBuffer, built with capacity 3, and DoubleRing, built without a capacity, keep
 * only their newest elements once full, and exercises their queue-style reads, removal and string
 * forms.
 */
package targeting2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The bounded queues of the robot's histories drop their oldest element when full.
 */
public class BuffersTest {

	@Test
	public void ringBufferWrapsAround() {
		RingBuffer buffer = new RingBuffer(3);
		for (int i = 1; i <= 5; i++)
			buffer.offer(i);
		assertEquals(3, buffer.size());
		assertEquals("[3, 4, 5]", buffer.toString());
		assertEquals(5, buffer.get(2));
		assertEquals(3, buffer.poll());
		buffer.add(6);
		assertEquals("[4, 5, 6]", buffer.toString());
		assertEquals(4, buffer.peek());
		buffer.clear();
		assertNull(buffer.poll());
		assertTrue(buffer.isEmpty());
	}

	@Test
	public void doubleRingKeepsTheLastTen() {
		DoubleRing ring = new DoubleRing();
		for (int i = 1; i <= 12; i++)
			ring.add(i);
		assertTrue(ring.isFull());
		assertEquals(10, ring.count());
		// Twelve adds into ten slots drop 1 and 2, so index 0 holds the oldest kept value, 3.
		assertEquals(3.0, ring.valueAt(0), 0);
		assertEquals(12.0, ring.valueAt(9), 0);
		assertEquals("[3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0, 10.0, 11.0, 12.0]", ring.toString());
		assertEquals(3.0, ring.removeHead(), 0);
		assertEquals(9, ring.count());
		FlaggedValue values = ring.flaggedValues();
		double sum = 0;
		// Each value() call moves the cursor on, so this loop adds each of the nine remaining
		// values once, 4 through 12, for a sum of 72.
		while (values.isValid())
			sum += values.value();
		assertEquals(4 + 5 + 6 + 7 + 8 + 9 + 10 + 11 + 12, sum, 0);
		assertEquals("[]", new DoubleRing().toString());
	}
}
