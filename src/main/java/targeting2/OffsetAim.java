/*
 * A sampler that hands out one fixed aim state. Each update applies the requested movement to that
 * state and adds the resulting next velocity to the owning gun's offset, so the offset builds up
 * across updates until the gun resets.
 */
package targeting2;

final class OffsetAim implements Sampler {
	private final Positioned target;
	private final MovementState2 aimPoint;
	private OffsetGun gun;
	OffsetAim(OffsetGun gun, Positioned target, MovementState2 aimPoint) {
		this.gun = gun;
		this.target = target;
		this.aimPoint = aimPoint;
	}
	@Override
	public final MovementState2 sample() {
		return aimPoint;
	}
	@Override
	public final void update(RobotMovement wantMove) {
		aimPoint.apply(wantMove);
		// Writes to the gun's shared offset, which later aim calls read.
		gun.offset += WallSmoothing.nextVelocity(this.target.getVelocity(), aimPoint.distance, aimPoint.maxVelocity);
	}
}
