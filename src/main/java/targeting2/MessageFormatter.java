/*
 * Builds messages by replacing each "{}" in a pattern with the next argument. Boxed doubles use a
 * root-locale format without grouping. Float, double and object arrays go to a shared
 * ArrayFormatter so their numbers line up, and other primitive arrays use Arrays.toString. Extra
 * arguments are ignored, too few raise IllegalArgumentException, and a '{' not followed by '}' is
 * rejected.
 */
package targeting2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class MessageFormatter {

	private static final NumberFormat GENERAL;
	/**
	 * This pattern uses the 'E' separator with English symbols, unlike the lowercase separator in
	 * NumberFormats.
	 */
	public static final DecimalFormat SCIENTIFIC;
	private static final ArrayFormatter ARRAY_FORMATTER;

	static {
		// General number format
		GENERAL = NumberFormat.getInstance(Locale.ROOT);
		GENERAL.setGroupingUsed(false);

		// Scientific number pattern
		SCIENTIFIC = new DecimalFormat("0.###E0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

		// The empty label makes the formatter separate array cells with a single space.
		ARRAY_FORMATTER = new ArrayFormatter("");
	}

	public static String format(final CharSequence pattern, final Object... values) {
		final StringBuilder b = new StringBuilder();
		int value = 0;

		final int patternLength = pattern.length();
		int charPos = 0;
		int valueStart = 0;

		// The loop stops one short of the end, so charAt(charPos + 1) stays in range. For example,
		// format("a{}b", 5) appends "a" then "5", jumps charPos to 3 and leaves the loop, and the
		// tail step below appends "b".
		while (charPos < patternLength - 1) {

			// Candidate for place holder?
			if (pattern.charAt(charPos) == '{') {
				if (pattern.charAt(charPos + 1) == '}') {
					// Place holder start.
					b.append(pattern, valueStart, charPos);

					// Insert next value?
					if (value < values.length) {
						b.append(valueToString(values[value]));
						value++;

						// Value fully rendered.
						// Skip place holder.
						charPos += 2;
						valueStart = charPos;
						continue;
					} else {
						throw new IllegalArgumentException("Insufficient arguments");
					}

				} else {
					throw new IllegalArgumentException("Invalid format");
				}
			}
			charPos++;
		}

		// Check last character
		if (charPos < patternLength) {

			// Maybe the last character was the start of a place holder.
			if (pattern.charAt(charPos) == '{') {
				throw new IllegalArgumentException("Invalid format");
			} else {
				b.append(pattern, valueStart, patternLength);
			}
		}

		return b.toString();
	}

	public static String valueToString(final Object object) {
		if (object == null) {
			return "null";
		}
		// Only boxed Double takes this path; Float and other numbers fall through to
		// Objects.toString.
		if (object instanceof Double) {
			return GENERAL.format(((Double) object).doubleValue());
		}
		if (object instanceof boolean[]) {
			return Arrays.toString((boolean[]) object);
		}
		if (object instanceof byte[]) {
			return Arrays.toString((byte[]) object);
		}
		if (object instanceof char[]) {
			return Arrays.toString((char[]) object);
		}
		if (object instanceof short[]) {
			return Arrays.toString((short[]) object);
		}
		if (object instanceof int[]) {
			return Arrays.toString((int[]) object);
		}
		if (object instanceof long[]) {
			return Arrays.toString((long[]) object);
		}
		if (object instanceof float[]) {
			return ARRAY_FORMATTER.formatFloats((float[]) object);
		}
		if (object instanceof double[]) {
			return ARRAY_FORMATTER.formatDoubles((double[]) object);
		}
		if (object instanceof Object[]) {
			return ARRAY_FORMATTER.formatArray((Object[]) object);
		}
		return Objects.toString(object);
	}
}
