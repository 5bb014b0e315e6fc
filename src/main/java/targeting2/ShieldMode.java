package targeting2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import robocode.Bullet;

/**
 * The bullet shield: aims the gun where the next low-power bullet meets the oldest enemy bullet in the air.
 */
public final class ShieldMode implements RobotComponent, DefaultBulletListener, BulletListener, BattleListenerAdapter {

	// the lowest power stops the most enemy bullets
	static final double POWER = 0.1;

	private final Targets targets;
	private final List<ShadowBullet> bullets = new ArrayList<>();
	private ShadowBullet aimed;

	public ShieldMode(Targets targets) {
		this.targets = targets;
	}

	@Override
	public final void reset() {
		bullets.clear();
		aimed = null;
	}

	@Override
	public final void onBulletStart(Wave3 bullet) {
		// Every wave that starts here must be a ShadowBullet, or the cast throws.
		bullets.add((ShadowBullet) bullet);
	}

	@Override
	public final void onBulletEnd(Wave3 bullet) {
		bullets.remove(bullet);
	}

	@Override
	public final void onBullet(Bullet bullet) {
		// The enemy bullet last aimed at is dropped, so the next turn aims at the bullet after it.
		bullets.remove(aimed);
		aimed = null;
	}

	@Override
	public final void onEvent(RobotMovement movement) {
		RobotState self = targets.getCurrent();
		// the bullet leaves from where the body's commands of this turn take us
		ReadablePoint position = self.pose().getPosition();
		long fireTime = targets.getTime() + 1L;
		FireSource shot = new FireSource(0, fireTime, POWER);
		// With no bullet to intercept, no gun turn or power is set this turn.
		aimed = null;
		// The list is in start order, so the oldest bullet is tried first. Inactive bullets and
		// bullets with no intercept are removed until one can be met.
		for (Iterator<ShadowBullet> i = bullets.iterator(); i.hasNext() && aimed == null; ) {
			ShadowBullet bullet = i.next();
			AngularRange range = bullet.isActive() ? intercept(bullet, shot, position) : null;
			if (range == null) {
				i.remove();
			} else {
				aimed = bullet;
				// The gun turn is relative to the gun's heading and normalized, so it takes the
				// short way round.
				movement.setGunTurn(FastMath.normalizeAngle(range.getMidAngle() - self.getGunHeading()));
				movement.setPower(POWER);
			}
		}
	}

	// The enemy bullet flies head-on at where the enemy saw us one tick before it fired.
	private AngularRange intercept(ShadowBullet bullet, FireSource shot, ReadablePoint position) {
		ReadablePoint origin = bullet.getPosition();
		ReadablePoint target = targets.interpolateAt(0, bullet.getFireTime() - 1L).getPosition();
		double heading = Geometry.atan2Angle(origin, target);
		return InterceptSolver.findIntercept(bullet.getSource(), origin, heading, shot.getTime(), shot, position);
	}

}
