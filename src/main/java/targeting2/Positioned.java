package targeting2;

public interface Positioned
		extends Timestamped {
	@Override
	long getTime();


	Point2 getPosition();

	double getX();


	double getY();


	static boolean sameState(Positioned state, Positioned other) {
		return Timestamped.sameTime(state, other) && state.getX() == other.getX() &&
				state.getY() == other.getY() &&
				Point2.equalTo(state.getPosition(), other.getPosition());
	}


	static int hashState(Positioned state) {
		long hash = 0L;
		hash ^= Timestamped.timeHash(state);
		hash ^= Geometry.normalizeZeroBits(state.getX()) * 37L;
		hash ^= Geometry.normalizeZeroBits(state.getY()) * 43L;
		hash ^= Point2.hashOf(state.getPosition()) * 41;

		return (int) (hash ^ hash >> 32);
	}
}
