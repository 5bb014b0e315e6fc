/*
 * Draws circles and line segments through a Graphics2D that starts as the no-op NullGraphics,
 * until a caller assigns the public graphics field. A colour change is passed on only when it
 * differs by reference from the last colour set.
 */
package targeting2;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

public final class GraphicsPainter implements Painter {

	public static final Color DEFAULT_COLOR = Color.BLACK;

	public Graphics2D graphics;
	public Color color = null;

	public GraphicsPainter() {
		graphics = NullGraphics.INSTANCE;
	}

	@Override
	public final void setColor(final Color c) {
		if (color != c) {			
			color = c;
			graphics.setColor(c);
		}
	}
	
	@Override
	public final void drawCircle(final ReadablePoint center, final double radius) {
		final double x = center.x();
		final double y = center.y();
		final Graphics2D g = graphics;
		// The ellipse bounds are a square of side 2·radius centred on center, so this outlines a
		// circle of that radius.
		g.draw(new Ellipse2D.Double(x - radius, y - radius, radius * 2, radius * 2));
	}

	@Override
	public final void drawLine(final ReadablePoint around, final double angle, final double lowerRadius, final double upperRadius) {

        // Both ends come from Geometry.polarPoint with the same centre and angle, differing only
        // in radius.
        final ReadablePoint q = Geometry.polarPoint(around, angle, lowerRadius);
        final ReadablePoint r = Geometry.polarPoint(around, angle, upperRadius);
        final Graphics2D g = graphics;
        g.draw(new Line2D.Double(q.x(), q.y(), r.x(), r.y()));
	}
}
