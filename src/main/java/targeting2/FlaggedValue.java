package targeting2;

/**
 * Cursor over doubles: {@link #value()} returns the current value and advances.
 */
public interface FlaggedValue {
	boolean isValid();

	double value();
}
