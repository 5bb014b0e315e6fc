/*
 * Walks the set bits of a BitSet in ascending order. It copies one word at a time, takes its
 * lowest set bit, then clears that bit in the copy. nextBit holds the value next() will return, or
 * -1 once no set bit remains, and next() then returns -1. last holds the value most recently
 * returned, which removeCurrent deletes from the BitSet. Because the current word is a copy,
 * removing the returned bit does not disturb the walk.
 */
package targeting2;

final class BitSetIterator implements RemovableIntIterator
{
    private int nextBit;
    private long word;
    private int wordIndex;
    private BitSet bitset;
    private int last;

    BitSetIterator(BitSet bitset)
    {
        this.bitset = bitset;
        this.wordIndex = 0;
        this.word = 0L;
        advance();
    }

    private void advance()
    {
        // Skips all-zero words; when the array runs out, word is still 0.
        while (word == 0L && wordIndex < bitset.words.length)
        {
            this.word = bitset.words[this.wordIndex];
            ++this.wordIndex;
        }

        if (this.word != 0L)
        {
            int localNextBitIndex = Long.numberOfTrailingZeros(this.word);
            if (localNextBitIndex == 64) localNextBitIndex = -1;
            // wordIndex already points past the loaded word, hence the -1. If words[1] = 0b1010,
            // the values are 64 + 1 = 65, then 64 + 3 = 67.
            this.nextBit = ((this.wordIndex - 1) << 6) + localNextBitIndex;
            this.word &= ~(1L << localNextBitIndex);
        }
        else
        {
            this.nextBit = -1;
        }
    }

    @Override
    public final int next()
    {
        int bit = this.nextBit;
        last = bit;
        this.advance();
        return bit;
    }

    @Override
    public final boolean hasNext()
    {
        return this.nextBit != -1;
    }

    @Override
    public final void removeCurrent()
    {
        bitset.remove(this.last);
    }
}
