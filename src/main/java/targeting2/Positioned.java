/*
 * Timestamped robot state with position, heading and velocity, plus helpers for exact equality and
 * hashing.
 */
package targeting2;

public interface Positioned
		extends Timestamped {
	@Override
	long getTime();


	ReadablePoint getPosition();

	double getHeading();


	double getVelocity();


	static boolean sameState(Positioned state, Positioned other) {
		// Values are compared with ==, so two states differ unless every field matches exactly.
		return Timestamped.sameTime(state, other) && state.getHeading() == other.getHeading() &&
				state.getVelocity() == other.getVelocity() &&
				ReadablePoint.equalTo(state.getPosition(), other.getPosition());
	}


	static int hashState(Positioned state) {
		long hash = 0L;
		hash ^= Timestamped.timeHash(state);
		hash ^= Geometry.normalizeZeroBits(state.getHeading()) * 37L;
		hash ^= Geometry.normalizeZeroBits(state.getVelocity()) * 43L;
		hash ^= ReadablePoint.hashOf(state.getPosition()) * 41;

		// The shift binds tighter than the xor, so this folds the high 32 bits into the low 32
		// before narrowing.
		return (int) (hash ^ hash >> 32);
	}
}
