/*
 * Turns each real bullet into a virtual-bullet notice. The FireSource is tagged with robot 0, the
 * current time and the bullet's power. The fire point comes from the RobotState object taken from
 * targets at construction, whose position is read on each bullet.
 */
package targeting2;

import robocode.Bullet;

public final class VirtualBulletSource extends AbstractSubject<VirtualBulletListener> implements BulletListener {

	private final Targets targets;
	private final RobotState current;

	public VirtualBulletSource(Targets targets) {
		super(VirtualBulletListener.class);
		this.targets = targets;
		current = targets.getCurrent();
	}

	@Override
	public final void onBullet(Bullet bullet) {
		FireSource src = new FireSource(0, targets.getTime(), bullet.getPower());
		ReadablePoint pos = current.getPosition();
		for (VirtualBulletListener listener : getListeners())
			listener.onVirtualBullet(src, pos, bullet);
	}

}
