/*
 * Rectangular field given by width and height, with a default center and four corners inset by an
 * 18-unit margin.
 */
package targeting2;

import java.util.List;

public interface Field2 {
    double DEFAULT_MARGIN = 18.0;

    double getWidth();

    double getHeight();

    /**
     * For an 800 by 600 field this gives (400, 300).
     */
    default ReadablePoint center() {
        return new Point(getWidth() / 2.0, getHeight() / 2.0);
    }

    default List corners() {
        double w = getWidth();
        double h = getHeight();
        // Corners come in the order (m, m), (m, h-m), (w-m, h-m), (w-m, m); for 800 by 600 that
        // runs from (18, 18) to (782, 18).
        ReadablePoint[] cs = new ReadablePoint[] {
                new Point(DEFAULT_MARGIN, DEFAULT_MARGIN),
                new Point(DEFAULT_MARGIN, h - DEFAULT_MARGIN),
                new Point(w - DEFAULT_MARGIN, h - DEFAULT_MARGIN),
                new Point(w - DEFAULT_MARGIN, DEFAULT_MARGIN)
        };
        return new ImmutableArrayList(cs);
    }
}
