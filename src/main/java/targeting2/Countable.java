/*
 * Something with a count, empty exactly when that count is zero.
 */
package targeting2;

public interface Countable {
    int count();

    default boolean isEmpty() { return 0 == count(); }
}
