/*
 * Checks the int collections one by one: LinkedIntSet's recency order, BitSet's ascending
 * iteration and fixed capacity, IntList's order, equality and hash, IndexedSlot's contains built
 * on an anonymous slot, and IntObjectArrayMap's puts, lookups, iterator and values view. The keys
 * helper turns any IntSet into a space-separated string in its iteration order, so the expected
 * strings also pin down that order.
 */
package targeting2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import org.junit.Test;

/**
 * The int sets and the int map that the robot's radar, slots and caches rest on.
 */
public class IntCollectionsTest {

	private static String keys(IntSet set) {
		StringBuilder b = new StringBuilder();
		for (IntIterator i = set.iterator(); i.hasNext(); )
			b.append(i.next()).append(' ');
		return b.toString().trim();
	}

	@Test
	public void linkedIntSetKeepsRecencyOrder() {
		LinkedIntSet set = new LinkedIntSet();
		assertTrue(set.add(3));
		assertTrue(set.add(1));
		assertTrue(set.add(2));
		// Adding 3, 1, 2 gives 2 1 3; re-adding 3 returns false and moves it to the front, giving
		// 3 2 1.
		assertFalse("adding again only moves it to the front", set.add(3));
		assertEquals("3 2 1", keys(set));
		assertEquals("least recently added", 1, set.last());
		assertTrue(set.remove(1));
		assertFalse(set.remove(1));
		assertEquals(2, set.last());
		// Removing through the iterator while walking the set must not skip or repeat a key.
		for (RemovableIntIterator i = set.iterator(); i.hasNext(); )
			if (i.next() == 3)
				i.removeCurrent();
		assertEquals("2", keys(set));
		assertEquals(1, set.count());
		// Forty keys overflow the starting array of 16; key 2 was already there and is only moved
		// forward, so 0 ends up as the least recently added.
		for (int key = 0; key < 40; key++)
			set.add(key);
		assertEquals(40, set.count());
		assertEquals(0, set.last());
		set.clear();
		assertTrue(set.isEmpty());
	}

	@Test
	public void bitSetAddsRemovesAndIteratesInOrder() {
		BitSet set = new BitSet();
		assertTrue(set.add(70));
		assertTrue(set.add(5));
		assertFalse(set.add(5));
		assertTrue("grows past its first capacity", set.add(200));
		// Keys come out ascending, whatever the order of the adds.
		assertEquals("5 70 200", keys(set));
		assertEquals(3, set.count());
		assertTrue(set.contains(70));
		assertFalse(set.contains(71));
		assertFalse(set.contains(-1));
		assertTrue(set.remove(70));
		assertFalse(set.remove(70));
		for (RemovableIntIterator i = set.removingIterator(); i.hasNext(); )
			if (i.next() == 5)
				i.removeCurrent();
		assertEquals("200", keys(set));
		assertEquals(1, set.count());

		// A capacity-3 set filled to 0, 1 and 2 must reject key 3 with IllegalArgumentException
		// instead of growing.
		BitSet fixed = BitSet.withCapacity(3);
		fixed.fill();
		assertEquals("0 1 2", keys(fixed));
		assertTrue(fixed.containsAll(new BitSet(fixed)));
		fixed.remove(1);
		// After removing 1 the copy holds 0 and 2, which does not cover the 200 in set.
		assertFalse(new BitSet(fixed).containsAll(set));
		try {
			fixed.add(3);
			throw new AssertionError("a fixed capacity is kept");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void intListIsAnIndexedSet() {
		IntList list = new IntList();
		for (int i = 0; i < 20; i++)
			list.append(i * 2);
		assertEquals(20, list.count());
		assertEquals(38, list.get(19));
		assertTrue(list.contains(38));
		assertFalse(list.contains(3));
		IntList same = new IntList();
		list.forEachInt(same::append);
		// A list rebuilt by forEachInt in the same order must be equal to the original and hash
		// the same.
		assertEquals(list, same);
		assertEquals(list.hashCode(), same.hashCode());
		list.clear();
		assertEquals("", keys(list));
	}

	@Test
	public void indexedSlotHoldsOnlyItsIndex() {
		int[] index = {3};
		IndexedSlot slot = new IndexedSlot() {
			@Override
			public int index() {
				return index[0];
			}

			@Override
			public int get(int i) {
				return index[0];
			}

			@Override
			public int count() {
				// An index of -1 stands for an empty slot holding no key.
				return index[0] == -1 ? 0 : 1;
			}
		};
		assertTrue(slot.contains(3));
		assertFalse(slot.contains(4));
		index[0] = -1;
		// Even with an index of -1, contains(-1) must be false, so the empty marker is never
		// reported as a member.
		assertFalse("an empty slot", slot.contains(-1));
	}

	@Test
	public void intObjectArrayMapHoldsValuesAtTheirKeys() {
		// Replacing a key's value returns the old one, and an absent key or one far beyond the
		// starting capacity reads as null.
		IntObjectArrayMap map = new IntObjectArrayMap(2);
		assertNull(map.put(1, "a"));
		map.put(5, "b");
		assertEquals("a", map.put(1, "c"));
		assertEquals(2, map.count());
		assertEquals("c", map.get(1));
		assertNull(map.get(4));
		assertNull(map.get(99));
		assertTrue(map.containsKey(5));
		assertFalse(map.containsKey(0));
		// Entries print, iterate and list their values in ascending key order.
		assertEquals("{1=c, 5=b}", map.toString());

		StringBuilder entries = new StringBuilder();
		for (IntObjectIterator i = map.iterator(); i.hasNext(); i.advance())
			entries.append(i.key()).append(i.value());
		assertEquals("1c5b", entries.toString());

		// Removing through the values view removes the entry from the map itself, dropping the
		// count to 1.
		Iterator values = map.values().iterator();
		assertEquals("c", values.next());
		values.remove();
		assertEquals(1, map.count());
		assertEquals("[b]", map.values().toString());
		assertEquals("b", map.remove(5));
		assertNull(map.remove(42));
		assertEquals(0, map.count());
	}
}
