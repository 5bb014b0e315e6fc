/*
 * Renders float, double and nested object arrays as bracketed text whose numbers line up in
 * columns. Each public format method first runs a measuring pass: every number is formatted and
 * its text stored in a FormatState, which also tracks the widest integer and fraction parts. If
 * that spread is too wide, the state switches to scientific notation, re-measures, and tunes the
 * scientific pattern from the measured widths. The join methods then take the stored texts back
 * out in the same order and pad each one to the common widths. Cells are matched by position only,
 * so measuring and joining must visit the elements in the same order.
 */
package targeting2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.StringJoiner;

public final class ArrayFormatter {

	private final boolean bracketed;
	private final String label;
	private final boolean compact;
	private final String labelSeparator;
	private final int depth;
	private final NumberFormat numberFormat;
	private final int precision;

	public ArrayFormatter(final String label) {

		this.label = label;
		this.bracketed = true;

		this.labelSeparator = this.label + " ";
		this.compact = false;

		this.depth = -1;

		this.numberFormat = NumberFormats.PLAIN_FORMAT;
		this.precision = 7;
	}

	public final String formatFloats(final float[] values) {
		final FormatState state = new FormatState();
		state.depth = measureFloats(state, values);

		// needsScientific returns false only after it has switched the state to scientific and
		// cleared it. The nested passes then re-measure, and measure again each time
		// refinePrecision replaces the pattern, so the cells always hold the last pass.
		if (!needsScientific(state)) {

			measureFloats(state, values);
			if (!refinePrecision(state)) {
				measureFloats(state, values);
				if (!refinePrecision(state)) {
					measureFloats(state, values);
				}
			}
		}
		return joinFloats(values, state);
	}

	public final String formatDoubles(final double[] values) {
		final FormatState state = new FormatState();
		state.depth = measureDoubles(state, values);

		if (!needsScientific(state)) {

			measureDoubles(state, values);
			if (!refinePrecision(state)) {
				measureDoubles(state, values);
				if (!refinePrecision(state)) {
					measureDoubles(state, values);
				}
			}
		}
		return joinDoubles(values, state);
	}

	public final String formatArray(final Object[] values) {
		final FormatState state = new FormatState();
		// The depth returned by measureArray is stored for appendArray, which uses it to space out
		// nested blocks.
		state.depth = measureArray(state, values);

		if (!needsScientific(state)) {

			measureArray(state, values);
			if (!refinePrecision(state)) {
				measureArray(state, values);
				if (!refinePrecision(state)) {
					measureArray(state, values);
				}
			}
		}

		final StringBuilder b = new StringBuilder();
		appendArray(b, values, 0, state);
		return b.toString();
	}

	/**
	 * Element values are not read here: each element takes the next stored cell. This must follow
	 * a measure pass over the same values in the same order.
	 */
	private String joinFloats(final float[] values, final FormatState state) {
		final StringJoiner j = newJoiner(this.labelSeparator);
		for (final float element : values) {
			j.add(nextCell(state));
		}
		return j.toString();
	}

	private String joinDoubles(final double[] values, final FormatState state) {
		final StringJoiner j = newJoiner(this.labelSeparator);
		for (final double element : values) {
			j.add(nextCell(state));
		}
		return j.toString();
	}

	private void appendArray(final StringBuilder b, final Object[] values, final int nesting, final FormatState state) {
		String text = null;

		if (isMatrix(values)) {
			boolean first = true;
			final int matrixDepth = state.depth;

			// Blank lines between blocks. A float[][] has depth 1, so at nesting 0 its rows are
			// separated by a newline alone; a float[][][] has depth 2, so its top-level slabs get
			// one blank line.
			final int extra = matrixDepth - nesting - 1;

			b.append('[');
			for (final Object value : values) {

				if (first) {
					first = false;
				} else {
					// For a float[][] of {1,2},{3,4}, the empty label gives a newline and one
					// space of indent between rows, producing [[1 2], a line break, then [3 4]].
					b.append(this.label).append('\n');
					for (int i = 0; i < extra; i++) {
						b.append('\n');
					}
					for (int i = 0; i < nesting + 1; i++) {
						b.append(' ');
					}
				}

				if (value instanceof float[]) {
					b.append(joinFloats((float[]) value, state));
				} else if (value instanceof double[]) {
					b.append(joinDoubles((double[]) value, state));
				} else if (value instanceof Object[]) {
					appendArray(b, (Object[]) value, nesting + 1, state);
				} else {
					// Rows that are not arrays, such as null, are appended through String.valueOf.
					b.append(value);
				}
			}
			b.append(']');

		} else {
			if (values.length == 0) {
				text = "[]";
			} else {
				final StringJoiner j;
				final String separator = ",";
				if (values instanceof float[][] || values instanceof double[][] || values instanceof Object[][]) {
					final StringBuilder c = new StringBuilder(separator + "\n ");
					j = new StringJoiner(c.toString(), "[", "]");
				} else {
					j = new StringJoiner(separator + " ", "[", "]");
				}
				// Elements of a non-matrix array go back through valueToString, so a nested
				// float[] or double[] is formatted with its own fresh state.
				for (final Object value : values) {
					j.add(MessageFormatter.valueToString(value));
				}
				text = j.toString();
			}
			b.append(text);
		}
	}

	private static StringJoiner newJoiner(final String labelSeparator) {
		return new StringJoiner(labelSeparator, "[", "]");
	}

	private static boolean isMatrix(final Object[] values) {
		return values instanceof float[][] || values instanceof double[][] || values instanceof Object[][];
	}

	private String formatNumber(final FormatState state, final double value) {
		if (state.scientific) {
			String text = (state.scientificFormat == null) //
					? NumberFormats.SCIENTIFIC_FORMAT.format(value) //
					: state.scientificFormat.format(value);

			// Add '+' to exponent
			if (!text.contains("e-")) {
				text = text.replace("e", "e+");
			}
			return text;
		} else {
			return this.numberFormat.format(value);
		}
	}

	private int measureFloats(final FormatState state, final float[] values) {
		int depth = 0;
		for (final float d : values) {
			recordCell(state, formatNumber(state, d));
		}
		return depth;
	}

	private int measureDoubles(final FormatState state, final double[] values) {
		int depth = 0;
		for (final double d : values) {
			recordCell(state, formatNumber(state, d));
		}
		return depth;
	}

	/**
	 * Returns 0 for a non-matrix array and stores no cells; otherwise returns one more than the
	 * depth of its deepest Object[] row.
	 */
	private int measureArray(final FormatState state, final Object[] values) {
		if (isMatrix(values)) {
			int depth = 0;
			for (final Object o : values) {
				if (o instanceof float[]) {
					measureFloats(state, (float[]) o);
				} else if (o instanceof double[]) {
					measureDoubles(state, (double[]) o);
				} else if (o instanceof Object[]) {
					depth = Math.max(depth, measureArray(state, (Object[]) o));
				}
			}
			return depth + 1;
		} else {
			return 0;
		}
	}

	private static boolean needsScientific(final FormatState state) {

		// The minimums start at zero and widths are never negative, so the minimums stay zero and
		// the sum is maxIntWidth + maxFracWidth. For example, a widest integer part of 4 and a
		// widest fraction of 4 (point included) give 8, which switches to scientific.
		final int totalWidth = state.maxIntWidth - state.minIntWidth + (state.maxFracWidth - state.minFracWidth);
		if (totalWidth > 7) {

			// Switch to scientific
			state.scientific = true;
			state.reset();
			return false;
		}
		return true;
	}

	private static boolean refinePrecision(final FormatState state) {
		if (state.maxIntWidth == state.minIntWidth) {
			return true;
		} else {
			// A mantissa like 1.5 (width 3) with exponent e+3 (width 3) yields one minimum
			// fraction digit and one exponent digit. Because minIntWidth is zero, this branch is
			// skipped only when no cell has a mantissa, as with an empty array.
			state.scientificFormat = NumberFormats.createScientific( //
					state.maxIntWidth - 2, state.maxFracWidth - 2);
			state.reset();
			return false;
		}
	}

	private static void recordCell(final FormatState state, final String text) {

		state.cells.add(text);

		int intWidth;
		int fracWidth;
		// In scientific mode the split is at 'e', so the integer width covers the whole mantissa
		// and the fraction width covers the exponent part.
		intWidth = text.indexOf(state.scientific ? 'e' : '.');
		if (intWidth == -1) {
			intWidth = text.length();
		}
		fracWidth = text.length() - intWidth;

		state.maxIntWidth = Math.max(intWidth, state.maxIntWidth);
		state.maxFracWidth = Math.max(fracWidth, state.maxFracWidth);
		state.minIntWidth = Math.min(intWidth, state.minIntWidth);
		state.minFracWidth = Math.min(fracWidth, state.minFracWidth);
	}

	private static String nextCell(final FormatState state) {

		final String text = (String) state.cells.get(state.cellIndex++);
		final StringBuilder b = new StringBuilder();
		int intWidth;
		int fracWidth;

		intWidth = text.indexOf(state.scientific ? 'e' : '.');
		if (intWidth == -1) {
			intWidth = text.length();
		}
		fracWidth = text.length() - intWidth;

		// Pads on the left to the widest integer part and on the right to the widest fraction
		// part. Next to 12.25, the text 1.5 becomes " 1.5 ", so the points line up.
		for (int i = intWidth; i < state.maxIntWidth; i++) {
			b.append(' ');
		}
		b.append(text);
		for (int i = fracWidth; i < state.maxFracWidth; i++) {
			b.append(' ');
		}

		return b.toString();
	}
}
