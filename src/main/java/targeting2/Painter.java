package targeting2;

import java.awt.Color;

public interface Painter {

	void setColor(final Color color);
	
	void drawCircle(final ReadablePoint point, final double radius);
	
    /**
     * Draw a line from the given point along the given bearing
     * @param angle
     * @param lowerRadius
     * @param upperRadius
     */
	void drawLine(final ReadablePoint point, final double angle, final double lowerRadius, final double upperRadius);
}
