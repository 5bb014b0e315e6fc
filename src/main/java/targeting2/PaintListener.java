/*
 * Callback that draws with a Painter during each paint pass.
 */
package targeting2;

public interface PaintListener extends Listener {

	void onPaint(Painter painter);

}
