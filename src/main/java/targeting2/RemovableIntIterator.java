package targeting2;

public interface RemovableIntIterator extends IntIterator
{
    /**
     * Removes the value that the last {@link #next()} returned
     */
    void removeCurrent();
}
