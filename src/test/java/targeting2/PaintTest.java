package targeting2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Painting: the robot's painters draw each live enemy wave as a circle around the point it was fired from.
 */
public class PaintTest {

	@Test
	public void liveEnemyWaveIsDrawnWhereItIs() {
		Rig rig = new Rig();
		rig.turn();
		// the enemy stands 300 px north of us, at (400, 600), and fires a bullet of power 3 (11 px a turn) at turn 39
		while (rig.time + 1 < 40)
			rig.turn(Rig.scan(100, 0, 300, 0, 0));
		// From turn 39 the scans show 97, a drop of 3 that the robot reads as the shot.
		while (rig.time + 1 < 46)
			rig.turn(Rig.scan(97, 0, 300, 0, 0));

		BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 800, 600);
		rig.events.onPaint(g);
		g.dispose();

		int white = Color.WHITE.getRGB();
		// 66 px from its origin after 6 turns
		assertNotEquals("the wave's front", white, darkest(image, 400, 600 - 66));
		assertEquals("inside the wave", white, darkest(image, 400, 600 - 40));
	}

	/**
	 * Looks at the pixel and the ones above and below it, so a circle edge off by a pixel of
	 * rounding is still found. The result is white only if none of the three was painted.
	 */
	private static int darkest(BufferedImage image, int x, int y) {
		int darkest = Color.WHITE.getRGB();
		for (int dy = -1; dy <= 1; dy++)
			if (image.getRGB(x, y + dy) != Color.WHITE.getRGB())
				darkest = image.getRGB(x, y + dy);
		return darkest;
	}
}
