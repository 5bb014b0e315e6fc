/*
 * Aims with an accumulated offset that is zeroed on reset. aim uses the negated offset once it is
 * nonzero, that is, when its magnitude reaches 1e-20. When the offset is zero, the base angle is
 * the bearing to the target plus a quarter turn minus the location's heading, folded into plus or
 * minus a quarter turn.
 */
package targeting2;

public final class OffsetGun implements BattleListenerAdapter, GunAimer {
	double offset = 0.0;
	@Override
	public final void reset() {
		offset = 0.0;
	}
	@Override
	public final Sampler aim(Positioned location, ReadablePoint target) {
		if (isOffSpot()) return buildAim(location, target, -offset);
		return buildAim(location, target, 0.0);
	}
	@Override
	public final boolean isOffSpot() {
		if (Math.abs(offset) < 1e-20) return false;
		return true;
	}
	private Sampler buildAim(Positioned location, ReadablePoint target, double offset) {
		// The range is built around the computed angle, using the given offset.
		return new OffsetAim(this, location, Ranges.newRange(computeOffsetAngle(location, target), offset));
	}
	private double computeOffsetAngle(Positioned location, ReadablePoint target) {
		// With a nonzero offset the base angle is 0, including for aimWithOffset.
		if (isOffSpot()) {
			return 0.0;
		}
		double offset;
		if (Math.abs(offset = FastMath.normalizeAngle(Geometry.atan2Angle(location.getPosition(), target) + Geometry.PI_OVER_2 - location.getHeading())) > Geometry.PI_OVER_2) {
			// A bearing equal to the heading gives π/2, which is kept. A bearing a quarter turn
			// further gives about π, which is folded by adding π.
			offset = FastMath.normalizeAngle(offset + Math.PI);
		}
		return offset;
	}
	@Override
	public final Sampler aimWithOffset(Positioned location, ReadablePoint target, double offset) {
		return buildAim(location, target, offset);
	}
}
