/*
 * Scratch state for one ArrayFormatter call: the formatted cells in visit order, the width
 * extremes used for padding, the read cursor into the cells, and the chosen notation.
 */
package targeting2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

final class FormatState {

	List cells = new ArrayList();
	int maxIntWidth;
	int maxFracWidth;
	int minIntWidth;
	int minFracWidth;
	int cellIndex = 0;
	int depth;

	boolean scientific = false;
	DecimalFormat scientificFormat = null;

	/**
	 * The cursor, notation and scientific pattern are kept across resets.
	 */
	final void reset() {
		cells.clear();
		maxIntWidth = 0;
		maxFracWidth = 0;
		minIntWidth = 0;
		minFracWidth = 0;
	}
}
