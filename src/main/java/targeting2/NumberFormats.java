/*
 * Holds the shared number formats for array cells: a root-locale plain format with a leading zero
 * and up to three fraction digits, and scientific formats that use a lowercase 'e' exponent
 * separator.
 */
package targeting2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class NumberFormats {

	/**
	 * General number format.
	 */
	static final NumberFormat PLAIN_FORMAT;

	/**
	 * Scientific number pattern: .###E0
	 */
	static final DecimalFormat SCIENTIFIC_FORMAT;

	private static final DecimalFormatSymbols formatSymbols;

	static {
		// Special number format for arrays: .###
		final NumberFormat f = NumberFormat.getInstance(Locale.ROOT);
		// The pattern is applied only when the locale factory returns a DecimalFormat.
		if (f instanceof DecimalFormat) {
			final DecimalFormat dec = (DecimalFormat) f;
			dec.applyPattern(".###");
			dec.setMinimumFractionDigits(0);
			dec.setMinimumIntegerDigits(1);
			dec.setMaximumFractionDigits(3);
		}
		PLAIN_FORMAT = f;

		// These symbols must be set before createScientific on the next line, which reads them.
		formatSymbols = DecimalFormatSymbols.getInstance(Locale.ROOT);
		formatSymbols.setExponentSeparator("e");
		SCIENTIFIC_FORMAT = createScientific(0, 1);
	}

	/**
	 * Sets the minimum mantissa fraction digits and the minimum exponent digits. For example, (1,
	 * 2) builds .###E00.
	 */
	static DecimalFormat createScientific(final int fractions, final int exponent) {
		final StringBuilder b = new StringBuilder(".###E");
		for (int i = 0; i < exponent; i++) {
			b.append('0');
		}
		final DecimalFormat format = new DecimalFormat(b.toString(), formatSymbols);
		format.setMinimumIntegerDigits(1);
		format.setMinimumFractionDigits(fractions);
		return format;
	}
}
