/*
 * A marker interface with no members.
 */
package targeting2;

public interface Item {
}
