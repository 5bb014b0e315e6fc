/*
 * Sends each paint pass to every PaintListener through one reused GraphicsPainter that wraps the
 * current Graphics2D.
 */
package targeting2;

import java.awt.Graphics2D;

public final class PaintDispatcher extends AbstractSubject<PaintListener> implements RobotEventAdapter {

	private final GraphicsPainter painter = new GraphicsPainter();

	public PaintDispatcher() {
		super(PaintListener.class);
	}




	@Override
	public final void onPaint(Graphics2D g) {
		painter.graphics = g;
		painter.color = null;
		for(PaintListener listener : getListeners()) {
			// The colour is reset before each listener, so one listener's colour never carries
			// over into the next.
			painter.setColor(GraphicsPainter.DEFAULT_COLOR);
			listener.onPaint(painter);
		}
	}

}
