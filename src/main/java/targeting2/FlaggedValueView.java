/*
 * Subtype of FlaggedValue that declares no members of its own.
 */
package targeting2;

public interface FlaggedValueView extends FlaggedValue {
}
