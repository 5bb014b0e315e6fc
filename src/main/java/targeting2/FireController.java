/*
 * Fires the gun one tick after a shot is requested. setPower stores the power and sets the next
 * tick as the fire time. onPostTurn fires only at that tick, and only when the gun is cool and has
 * finished turning. Each non-null bullet is passed to every BulletListener. The status hook clears
 * any request left over from the previous round.
 */
package targeting2;

import robocode.Bullet;
import robocode.StatusEvent;

public final class FireController extends AbstractSubject<BulletListener> implements Gun, RobotEventAdapter {

	private final RobotPeerApi context;
	private long fireTime;
	private double firePower;
	private boolean ready = true;

	public FireController(RobotPeerApi context) {
		super(BulletListener.class);
		this.context = context;
	}

	@Override
	public final void onRadarStatus(StatusEvent event) {
		// At round start (time 0) fireTime becomes -1. No tick time matches -1, so a request made
		// late in the last round never fires.
		if (event.getTime() == 0L)
			fireTime = -1L;
	}

	@Override
	public final void onPostTurn() {
		if (context.getGunHeat() == 0 && fireTime == context.getTime()) {
			// The energy test keeps more than 0.02 energy after paying for the shot, so the robot
			// does not fire itself down to nothing.
			if (context.getGunTurnRemaining() == 0 && (!ready || context.getEnergy() - firePower > 0.02)) {
				Bullet bullet;
				bullet = context.fire(firePower);
				if (bullet != null)
					for (BulletListener listener : getListeners())
						listener.onBullet(bullet);
			}
		}
		ready = true;
	}

	@Override
	public final void setPower(double power) {
		// For example, a call at time 10 sets fireTime to 11, and the shot goes out in onPostTurn
		// at tick 11 if the gun heat is 0 then.
		fireTime = +1L + context.getTime();
		firePower = power;
	}

	@Override
	public final double getGunHeat() {
		return context.getGunHeat();
	}

}
