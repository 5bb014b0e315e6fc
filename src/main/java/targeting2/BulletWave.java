/*
 * A wave built from a Robocode Bullet, whose heading is read once at construction. Its public
 * fields track whether it is active and any hit.
 */
package targeting2;

import robocode.Bullet;

final class BulletWave extends RobotSnapshot2 implements PoweredActivatable {
	private Bullet bullet;
	private double headingRadians;
	BulletWave(FireSource fireSource, ReadablePoint origin, Bullet bullet) {
		super(fireSource, origin);
		this.bullet = bullet;
		headingRadians = bullet.getHeadingRadians();
	}
	/**
	 * Starts active, with fire time and hit index at -1 and no hit.
	 */
	boolean active = true;
	long fireTime = -1L;
	boolean hit = false;
	Bullet hitBullet = null;
	int hitIndex = -1;
	@Override
	public final double getHeading() {
		return headingRadians;
	}
	@Override
	public final boolean isActive() {
		return active;
	}
}
