package targeting2;

public interface ReadablePoint {

	double x();
	
	double y();
	
	/**
	 * Helper for implementing the {@link Object#equals(Object)} method.
	 * @param a
	 * @param b
	 * @return {@code true} if a and b are equal.
	 */
	static boolean equalTo(final ReadablePoint a, final ReadablePoint b) {
		return a.x() == b.x() & a.y() == b.y();
	}
	
	/**
	 * Helper for implementing the {@link Object#hashCode()} method.
	 * @return a hash of the x and y coordinates
	 */
	static int hashOf(final ReadablePoint a) {
		final long hi15Bit = Geometry.normalizeZeroBits(a.x());
		final long lo16Bit = Geometry.normalizeZeroBits(a.y()) * 31L;
		final long q = hi15Bit ^ lo16Bit;
		return (int) q ^ (int)(q >> 32);
	}
}
