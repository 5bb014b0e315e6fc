/*
 * Draws every wave on each paint call. Activatable waves are black while active and gray after;
 * all other waves are yellow. A PoweredActivatable is drawn as a segment along its heading, from
 * the current radius to one tick of bullet travel beyond it. Any other wave is drawn as a circle
 * of the current radius.
 */
package targeting2;

import java.awt.Color;

public final class WavePainter implements PaintListener {

    private final Targets robot;
    private final Iterable waves;

    public WavePainter(final Targets robot, final Iterable waves) {
        this.robot = robot;
        this.waves = waves;
    }

    @Override
    public final void onPaint(final Painter painter) {
        for (final Object b : this.waves) {
            final WaveFront wave = (WaveFront) b;
            if (wave instanceof Activatable) {
                if (((Activatable) wave).isActive()) {
                    painter.setColor(Color.BLACK);
                } else {
                    painter.setColor(Color.GRAY);
                }
            } else {
                painter.setColor(Color.YELLOW);
            }
            final ReadablePoint p0 = wave.getPosition();
            // The radius the wave has reached at the current tick.
            final double r0 = wave.distanceAt(this.robot.getTime());
            final double dr = wave.bulletSpeed();
            if (wave instanceof PoweredActivatable) {
                final PoweredActivatable w2 = (PoweredActivatable) wave;
                painter.drawLine(p0, w2.getHeading(), r0, r0 + dr);
            } else {
                // The radius is never drawn below 8, so a wave still under 8 shows as an 8-unit
                // circle.
                painter.drawCircle(p0, Math.max(8.0, r0));
            }
        }
    }

}
