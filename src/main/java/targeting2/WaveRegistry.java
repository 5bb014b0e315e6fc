/*
 * Creates and lists waves, and finds the wave that matches a bullet. The lookup returns the first
 * wave of the given robot whose power is within 0.01 of the bullet's power and whose distance
 * travelled at the given time is within 50 of the bullet's distance from the wave origin. It
 * returns null if no wave matches.
 */
package targeting2;

import java.util.Collection;
import robocode.Bullet;

public interface WaveRegistry {
	Collection getWaves();
	WaveFront createWave(FireSource fireSource, ReadablePoint pos);
	static WaveFront findMatchingWave(WaveRegistry waves, int botId, Bullet bullet, long time) {
		for (WaveFront w : (Collection<WaveFront>) waves.getWaves()) {
			if (w.getNumber() != botId) { continue; }
			double dist = w.distanceAt(time);
			if (Math.abs(w.power() - bullet.getPower()) < 0.01) {
				ReadablePoint orig = w.getPosition();
				double bx = bullet.getX();
				double by = bullet.getY();
				double dx = orig.x() - bx;
				double dy = orig.y() - by;
				double bd = Math.sqrt(dx*dx + dy*dy);
				// A negative distance rejects waves not yet fired at that time. A distance of 200
				// against a bullet 230 away gives 30, which matches.
				if (dist >= 0.0 && Math.abs(dist - bd) < 50.0) { return w; }
			}
		}
		return null;
	}
}
