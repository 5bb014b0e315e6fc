/*
 * Set of non-negative ints stored as bits in an array of 64-bit words, where bit i lives in word i
 * >> 6 at position i & 63. A running cardinality is updated by add, remove and clear, so count()
 * needs no scan. An expandable set grows when add goes past its capacity; a fixed set made by
 * withCapacity throws instead. Iteration, and removal during iteration, go through BitSetIterator,
 * which reads the words array directly.
 */
package targeting2;

import java.util.Arrays;

public final class BitSet extends DoubleListBase implements RemovableIntSetBase
{
    /**
     * Bit storage, read directly by BitSetIterator.
     */
    public long[] words;
    /**
     * Limit on the indices that add accepts without growing. For expandable sets it is always a
     * whole number of words times 64; for fixed sets it is the exact requested size.
     */
    public int capacity;
    /**
     * Number of set bits, kept in step with words by every mutating method.
     */
    public int cardinality;
    public final boolean expandable;

    private BitSet(int capacity, boolean expandable)
    {
        this.expandable = expandable;

        // A negative capacity is rejected before any array exists.
        if (capacity >= 0)
            this.allocate(capacity);
        else
            throw new IllegalArgumentException("Illegal capacity = " + capacity);
    }

    private BitSet(int capacity)
    {
        this(capacity, false);
    }

    /**
     * Expandable by default; allocate(10) gives one word, so the capacity is 64.
     */
    public BitSet()
    {
        this(10, true);
    }

    public BitSet(IntSet bitSet)
    {
        if (bitSet instanceof BitSet)
        {
            BitSet bitSet1 = (BitSet) bitSet;
            this.expandable = bitSet1.expandable;
            this.capacity = bitSet1.capacity;
            // The array is copied, so the new set and the source change independently.
            words = Arrays.copyOf(bitSet1.words, bitSet1.words.length);
            this.cardinality = bitSet1.cardinality;
        }
        else
        {
            // Any other IntSet: size the array to its count and add each element, growing as
            // needed since this copy is expandable.
            this.expandable = true;
            this.allocate(bitSet.count());

            IntIterator it = bitSet.iterator();
            while (it.hasNext())
                add(it.next());
        }
    }

    public static BitSet withCapacity(int capacity)
    {
        return new BitSet(capacity);
    }

    private void allocate(int numBits)
    {
        // Rounds up to whole words: 10 bits give (9 >> 6) + 1 = 1 word, 64 give 1, 65 give 2, and
        // 0 gives (-1 >> 6) + 1 = 0 words.
        int words = ((numBits - 1) >> 6) + 1;
        // An expandable set uses the whole last word as capacity; a fixed set keeps the exact
        // size, so add beyond it throws.
        if (this.expandable) this.capacity = words << 6;
        else this.capacity = numBits;
        this.words = new long[words];
    }

    @Override
    public final int count()
    {
        return this.cardinality;
    }

    @Override
    public final boolean contains(int index)
    {
        if (index >= 0 && index < this.capacity)
            return (this.words[index >> 6] & 1L << (index & 0x3f)) != 0L;

        return false;
    }

    @Override
    public final boolean add(int index)
    {
        // Indices at or beyond capacity grow an expandable set through ensureCapacity; a fixed set
        // throws IllegalArgumentException.
        if (index < 0 || index >= this.capacity)
        {
            if (this.expandable)
                this.ensureCapacity(index + 1);
            else
                throw new IllegalArgumentException();
        }

        // testAndSet returns the old bit, so the increment runs only when the bit was clear. Both
        // sides of the comparison read the field after it is incremented, so the comparison is
        // always true and only serves to bump cardinality inside the expression.
        return !this.testAndSet(index) && ++this.cardinality == this.cardinality;
    }

    @Override
    public final boolean remove(int index)
    {
        // Out-of-range indices report false and change nothing.
        if (index >= 0 && index < this.capacity)
        {
            int word = index >> 6;
            // Java masks a long shift distance to its low 6 bits, so this equals 1L << (index &
            // 63).
            long mask = 1L << index;
            boolean value = (words[word] & mask) != 0L;
            words[word] &= ~mask;
            // Cardinality drops only when the bit was actually set, so removing an absent index
            // leaves the count alone.
            if (value) --this.cardinality;

            return value;
        }

        return false;
    }

    /**
     * Adds every key from 0 to the capacity
     */
    public final void fill()
    {
        // Runs add over 0..capacity-1, so an expandable set fills whole words (capacity 64 sets
        // bits 0..63). Cardinality rises only for bits that were clear.
        for (int i = 0; i < this.capacity; ++i)
            add(i);
    }

    @Override
    public final void clear()
    {
        this.cardinality = 0;
        // Capacity and array length are kept; only the bits and the count reset.
        Arrays.fill(words, 0L);
    }

    @Override
    public final boolean containsAll(IntSet that)
    {
        if (that instanceof BitSet)
        {
            BitSet another = (BitSet) that;
            long[] words = this.words;
            long[] anotherWords = another.words;
            int commonWords;
            // Words that only the other set has must all be zero, or it holds an element this set
            // lacks. Words that only this set has need no check.
            if (words.length < anotherWords.length)
            {
                for (int i = words.length; i < anotherWords.length; ++i)
                    if (anotherWords[i] != 0L)
                        return false;
                commonWords = words.length;
            }
            else
            {
                commonWords = anotherWords.length;
            }

            // OR-ing in the other word changes this word exactly when the other has a bit this one
            // lacks: 0b0110 | 0b0011 = 0b0111, which differs from 0b0110, so the result is false.
            for (int i = 0; i < commonWords; ++i)
                if ((words[i] | anotherWords[i]) != words[i])
                    return false;

            return true;
        }
        else
        {
            return RemovableIntSetBase.super.containsAll(that);
        }
    }

    private boolean testAndSet(int index)
    {
        int i = index >> 6;
        long m = 1L << (index & 0x3f);
        boolean value = (this.words[i] & m) != 0L;
        this.words[i] |= m;
        return value;
    }

    /**
     * Doubles the capacity, starting at 1 when it is zero, until it covers requiredCapacity. It
     * then rounds up to whole words and keeps the existing bits. Capacity 64 with 100 required
     * gives 128, two words, capacity 128. Capacity 0 with 5 required goes 1, 2, 4, 8 and ends at
     * one word, capacity 64.
     */
    public final void ensureCapacity(int requiredCapacity)
    {
        int newCapacity = this.capacity;
        if (newCapacity == 0)
            newCapacity = 1;

        while (newCapacity < requiredCapacity)
            newCapacity <<= 1;

        int newWords = ((newCapacity - 1) >> 6) + 1;
        this.capacity = newWords << 6;
        this.words = Arrays.copyOf(this.words, newWords);
    }

    @Override
    public final RemovableIntIterator removingIterator()
    {
        return new BitSetIterator(this);
    }

    @Override
    public final IntIterator iterator()
    {
        return this.removingIterator();
    }
}
