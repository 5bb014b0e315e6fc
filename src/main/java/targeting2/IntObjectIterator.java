package targeting2;

/**
 * Cursor over the entries of an {@link IntObjectMap}: read {@link #key()} and {@link #value()} while
 * {@link #hasNext()}, then {@link #advance()}
 */
public interface IntObjectIterator
{
    boolean hasNext();

    int key();

    Object value();

    void advance();
}
