/*
 * A Graphics2D whose overridden operations do nothing. Draw, fill, clip and transform calls are
 * discarded, setters ignore their input, drawImage and hit report false, and each overridden
 * getter that returns an object returns null. The single shared instance lets painting code run
 * before a real drawing context exists.
 */
package targeting2;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.Map;

final class NullGraphics extends Graphics2D {

	/**
	 * Shared by every GraphicsPainter until a real context is assigned; the class holds no state,
	 * so sharing one instance has no effect on output.
	 */
	public static final Graphics2D INSTANCE = new NullGraphics();

	/**
	 * The private constructor means INSTANCE is the only instance.
	 */
	private NullGraphics() {
	}

	/**
	 * Shapes are discarded, so GraphicsPainter's circles and lines produce no output while this is
	 * its target.
	 */
	@Override
	public final void draw(Shape shape) {
	}

	/**
	 * Every drawImage overload reports false, the same result a real context gives while an image
	 * is still loading.
	 */
	@Override
	public final boolean drawImage(Image image, AffineTransform transform, ImageObserver observer) {
		return false;
	}

	@Override
	public final void drawImage(BufferedImage image, BufferedImageOp op, int x, int y) {
	}

	@Override
	public final void drawRenderedImage(RenderedImage image, AffineTransform transform) {
	}

	@Override
	public final void drawRenderableImage(RenderableImage image, AffineTransform transform) {
	}

	@Override
	public final void drawString(String text, int x, int y) {
	}

	@Override
	public final void drawString(String text, float x, float y) {
	}

	@Override
	public final void drawString(AttributedCharacterIterator iterator, int x, int y) {
	}

	@Override
	public final boolean drawImage(Image image, int x, int y, ImageObserver observer) {
		return false;
	}

	@Override
	public final boolean drawImage(Image image, int x, int y, int width, int height, ImageObserver observer) {
		return false;
	}

	@Override
	public final boolean drawImage(Image image, int x, int y, Color background, ImageObserver observer) {
		return false;
	}

	@Override
	public final boolean drawImage(Image image, int x, int y, int width, int height, Color background, ImageObserver observer) {
		return false;
	}

	@Override
	public final boolean drawImage(Image image, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2,
			int sy2, ImageObserver observer) {
		return false;
	}

	@Override
	public final boolean drawImage(Image image, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2,
			int sy2, Color background, ImageObserver observer) {
		return false;
	}

	/**
	 * Nothing is held, so disposing has no effect, and the shared instance stays usable
	 * afterwards.
	 */
	@Override
	public final void dispose() {
	}

	@Override
	public final void drawString(AttributedCharacterIterator iterator, float x, float y) {
	}

	@Override
	public final void drawGlyphVector(GlyphVector glyphs, float x, float y) {
	}

	@Override
	public final void fill(Shape shape) {
	}

	/**
	 * Reports no hit for any shape.
	 */
	@Override
	public final boolean hit(Rectangle rect, Shape shape, boolean onStroke) {
		return false;
	}

	/**
	 * Callers that read the device configuration, rendering hints or font render context get null
	 * and must check for it.
	 */
	@Override
	public final GraphicsConfiguration getDeviceConfiguration() {
		return null;
	}

	@Override
	public final void setComposite(Composite composite) {
	}

	@Override
	public final void setPaint(Paint paint) {
	}

	@Override
	public final void setStroke(Stroke stroke) {
	}

	@Override
	public final void setRenderingHint(RenderingHints.Key key, Object value) {
	}

	@Override
	public final Object getRenderingHint(RenderingHints.Key key) {
		return null;
	}

	@Override
	public final void setRenderingHints(Map<?, ?> hints) {
	}

	@Override
	public final void addRenderingHints(Map<?, ?> hints) {
	}

	@Override
	public final RenderingHints getRenderingHints() {
		return null;
	}

	/**
	 * Returns null rather than a copy, so code that derives a scratch context from this one and
	 * then draws on it raises NullPointerException.
	 */
	@Override
	public final Graphics create() {
		return null;
	}

	@Override
	public final void translate(int x, int y) {
	}

	/**
	 * Always null, even after setColor; GraphicsPainter tracks the current colour in its own field
	 * for this reason.
	 */
	@Override
	public final Color getColor() {
		return null;
	}

	@Override
	public final void setColor(Color color) {
	}

	@Override
	public final void setPaintMode() {
	}

	@Override
	public final void setXORMode(Color color) {
	}

	@Override
	public final Font getFont() {
		return null;
	}

	@Override
	public final void setFont(Font font) {
	}

	/**
	 * Font and metrics queries return null, so text measured against this context has no size
	 * information.
	 */
	@Override
	public final FontMetrics getFontMetrics(Font font) {
		return null;
	}

	/**
	 * Clip queries return null, and clip setters are ignored.
	 */
	@Override
	public final Rectangle getClipBounds() {
		return null;
	}

	@Override
	public final void clipRect(int x, int y, int width, int height) {
	}

	@Override
	public final void setClip(int x, int y, int width, int height) {
	}

	@Override
	public final Shape getClip() {
		return null;
	}

	@Override
	public final void setClip(Shape clip) {
	}

	@Override
	public final void copyArea(int x, int y, int width, int height, int dx, int dy) {
	}

	/**
	 * Graphics methods built on this, such as drawRect, therefore also draw nothing.
	 */
	@Override
	public final void drawLine(int x1, int y1, int x2, int y2) {
	}

	@Override
	public final void fillRect(int x, int y, int width, int height) {
	}

	@Override
	public final void clearRect(int x, int y, int width, int height) {
	}

	@Override
	public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
	}

	@Override
	public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
	}

	@Override
	public final void drawOval(int x, int y, int width, int height) {
	}

	@Override
	public final void fillOval(int x, int y, int width, int height) {
	}

	@Override
	public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
	}

	@Override
	public final void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
	}

	@Override
	public final void drawPolyline(int[] xPoints, int[] yPoints, int pointCount) {
	}

	@Override
	public final void drawPolygon(int[] xPoints, int[] yPoints, int pointCount) {
	}

	@Override
	public final void fillPolygon(int[] xPoints, int[] yPoints, int pointCount) {
	}

	/**
	 * Transform calls leave no trace, and getTransform below returns null rather than an identity
	 * transform.
	 */
	@Override
	public final void translate(double tx, double ty) {
	}

	@Override
	public final void rotate(double theta) {
	}

	@Override
	public final void rotate(double theta, double x, double y) {
	}

	@Override
	public final void scale(double sx, double sy) {
	}

	@Override
	public final void shear(double shx, double shy) {
	}

	@Override
	public final void transform(AffineTransform transform) {
	}

	@Override
	public final void setTransform(AffineTransform transform) {
	}

	@Override
	public final AffineTransform getTransform() {
		return null;
	}

	/**
	 * Paint, composite, background and stroke are all returned as null regardless of what was set.
	 */
	@Override
	public final Paint getPaint() {
		return null;
	}

	@Override
	public final Composite getComposite() {
		return null;
	}

	@Override
	public final void setBackground(Color color) {
	}

	@Override
	public final Color getBackground() {
		return null;
	}

	@Override
	public final Stroke getStroke() {
		return null;
	}

	@Override
	public final void clip(Shape shape) {
	}

	@Override
	public final FontRenderContext getFontRenderContext() {
		return null;
	}
}
