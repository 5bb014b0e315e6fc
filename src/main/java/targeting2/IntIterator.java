/*
 * Primitive int cursor; check hasNext before each next.
 */
package targeting2;

public interface IntIterator
{
    boolean hasNext();

    int next();
}
