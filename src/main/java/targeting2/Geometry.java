/*
 * Static 2-D helpers over ReadablePoint and raw doubles: distances, bearings, polar points,
 * distance to a segment, interpolation, and NaN-aware min, max and index searches. Angles follow a
 * compass convention, 0 toward +y and PI / 2 toward +x, which matches MutablePoint's polar moves.
 * So polarPoint(p, angleOf(p, q), distance(p, q)) lands near q. The tolerant tests share
 * ZERO_EPSILON.
 */
package targeting2;

import java.util.function.IntToDoubleFunction;

public final class Geometry
{
    /**
     * Absolute tolerance used by isZero, ceilTolerant and isInRange.
     */
    public static final double ZERO_EPSILON = 0.000000001;
    public static final double PI = Math.PI;

    public static final double PI_OVER_2 = PI * 0.5;
    public static final double SQRT2 = Math.sqrt(2.0);
    public static final double SQRT3 = Math.sqrt(3.0);

    public static boolean isZero(double value)
    {
        // Strictly below the tolerance. NaN is never zero, so isNonZero(NaN) is true.
        return Math.abs(value) < ZERO_EPSILON;
    }

    public static boolean isNonZero(double value)
    {
        return isZero(value) == false;
    }

    private static double approxAtan2(double y, double x)
    {
        // Both zero yields 0 rather than an undefined direction.
        if (y == 0.0 && x == 0.0)
            return 0.0;

        double xAbs = Math.abs(x);
        double yAbs = Math.abs(y);

        // Using ATAN(V) = TAU/4 - ATAN(1/V) to keep the polynomial argument within [0; 1]
        double bearing;
        if (yAbs > xAbs) bearing = PI_OVER_2 - FastMath.atanPolynomial(xAbs / yAbs);
        else             bearing = FastMath.atanPolynomial(yAbs / xAbs);

        // The reduced angle lies in [0, PI / 2], and reflecting for negative x, then negative y,
        // covers all quadrants. For y = 1, x = -1: the polynomial at 1 is about 0.7854, and PI -
        // 0.7854 is about 2.356.
        if (x < 0) bearing = PI - bearing;
        if (y < 0) bearing = -bearing;

        return bearing;
    }

    private static double dot(double x1, double y1, double x2, double y2)
    {
        return x1 * x2 + y1 * y2;
    }

    public static double squaredDistance(ReadablePoint p, ReadablePoint q)
    {
        double dx = p.x() - q.x();
        double dy = p.y() - q.y();
        return dx * dx + dy * dy;
    }

    private static double squaredDistanceRaw(double x1, double y1,
                                            double x2, double y2)
    {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return dx * dx + dy * dy;
    }

    public static double distance(ReadablePoint p, ReadablePoint q)
    {
        return Math.sqrt(squaredDistance(p, q));
    }

    public static double angleOf(ReadablePoint p, ReadablePoint q)
    {
        // dx is passed as the atan2 y argument and dy as x, giving a bearing from +y toward +x. q
        // straight above p gives 0; q to its right gives PI / 2.
        return approxAtan2(q.x() - p.x(), q.y() - p.y());
    }

    public static double atan2Angle(ReadablePoint p, ReadablePoint q)
    {
        // Same convention as angleOf, using the library atan2.
        return Math.atan2(q.x() - p.x(), q.y() - p.y());
    }

    public static Point polarPoint(ReadablePoint p, double radians, double distance)
    {
        // Uses FastMath sine and cosine; polarPointExact uses Math.
        Point x = new Point();
        x.setPolarFrom(p, radians, distance);
        return x;
    }

    public static Point polarPointExact(ReadablePoint p, double radians, double distance)
    {
        Point x = new Point();
        x.setPolarFromExact(p, radians, distance);
        return x;
    }

    public static int signum(double value)
    {
        // Zero and NaN both give 1.
        if (value < 0)
            return -1;

        return 1;
    }

    public static int signOrDefault(double value, int defaultValue)
    {
        // NaN and both zeros fall through to defaultValue.
        if (value < 0)
            return -1;
        if (value > 0)
            return 1;
        return defaultValue;
    }

    public static double max(double a, double b)
    {
        // A NaN b is ignored in favour of a, and a NaN a loses to any b that is not NaN, so the
        // result is NaN only when both are.
        return a > b || Double.isNaN(b) ? a : b;
    }

    public static double min(double a, double b)
    {
        return a < b || Double.isNaN(b) ? a : b;
    }

    public static double clampMinMax(double value, double min, double max)
    {
        // Arguments are (value, min, max), unlike clamp. A NaN value comes out as min.
        return min(max(value, min), max);
    }

    public static double clamp(double min, double value, double max)
    {
        // A NaN value fails both tests and is returned unchanged.
        if (value < min)
            return min;
        if (value > max)
            return max;

        return value;
    }

    /**
     * Computes the cosine of an angle formed by three points (x2, y2), (x1, y1) and (x3, y3)
     * with the second point being at the center (i.e. the point of the angle is at (x1, y1))
     * @return The cosine of the angle of the three points
     */
    private static double cosAngleAt(double x2, double y2, double x1, double y1, double x3, double y3)
    {
        double x2x1 = x2 - x1;
        double y2y1 = y2 - y1;
        double x3x1 = x3 - x1;
        double y3y1 = y3 - y1;
        // Dot product over the product of the lengths. For (1, 0), vertex (0, 0), (0, 1): 0 / 1 =
        // 0, a right angle. A point equal to the vertex gives 0 / 0 = NaN.
        return dot(x2x1, y2y1, x3x1, y3y1) / Math.sqrt(dot(x2x1, y2y1, x2x1, y2y1) * dot(x3x1, y3y1, x3x1, y3y1));
    }

    public static double cosAngleAtVertex(ReadablePoint p1, ReadablePoint vertex, ReadablePoint p2)
    {
        return cosAngleAt(p1.x(), p1.y(), vertex.x(), vertex.y(), p2.x(), p2.y());
    }

    // Squared distance from point p to the segment v-w
    private static double segmentDistanceSquared(double px, double py,
                                                 double vx, double vy,
                                                 double wx, double wy)
    {
        double vwx = wx - vx;
        double vwy = wy - vy;
        // Projection falls before v, so v is nearest. This also covers v == w, where the dot is 0,
        // so the division below never sees a zero length.
        if (dot(px - vx, py - vy, vwx, vwy) <= 0)
        {
            return squaredDistanceRaw(px, py, vx, vy);
        }
        else if (dot(px - wx, py - wy, vwx, vwy) >= 0)
        {
            // Projection falls past w, so w is nearest.
            return squaredDistanceRaw(px, py, wx, wy);
        }

        // Otherwise the cross product squared over the squared segment length. For p (1, 1), v (0,
        // 0), w (2, 0): cross 2, and 4 / 4 = 1.
        double x = (wx - vx) * (py - vy) - (px - vx) * (wy - vy);
        double y = (wx - vx) * (wx - vx) + (wy - vy) * (wy - vy);
        return (x * x) / y;
    }

    public static double segmentDistanceSquaredTo(ReadablePoint p, ReadablePoint v, ReadablePoint w)
    {
        return segmentDistanceSquared(p.x(), p.y(), v.x(), v.y(), w.x(), w.y());
    }

    public static double lerp(double min, double max, double amount)
    {
        // amount is not clamped: 0 gives min, 1 gives max, and values outside [0, 1] extrapolate.
        return (1.0 - amount) * min + amount * max;
    }

    public static Point lerpPoint(ReadablePoint p, ReadablePoint value, double amount)
    {
        Point result = new Point();
        result.lerpFrom(p, value, amount);
        return result;
    }

    /**
     * Returns -1 for no values. NaN entries are skipped and ties keep the earliest index. A
     * leading NaN is replaced by the first number, and input that is all NaN returns 0.
     */
    public static int indexOfMax(double... values)
    {
        int size = values.length;

        if (size == 0)
            return -1;

        double currentMax = values[0];
        int indexOfMax = 0;

        for (int i = 1; i < size; ++i)
        {
            double value = values[i];

            if ((currentMax >= value) == false && Double.isNaN(value) == false)
            {
                currentMax = value;
                indexOfMax = i;
            }
        }

        return indexOfMax;
    }

    /**
     * Mirrors indexOfMax, with the same NaN, tie and empty rules.
     */
    public static int indexOfMin(double... values)
    {
        int size = values.length;

        if (size == 0)
            return -1;

        double currentMin = values[0];
        int indexOfMin = 0;

        for (int i = 1; i < size; ++i)
        {
            double value = values[i];

            if ((currentMin <= value) == false && Double.isNaN(value) == false)
            {
                currentMin = value;
                indexOfMin = i;
            }
        }

        return indexOfMin;
    }

    public static long ceilTolerant(double x2)
    {
        // Subtracts the tolerance before ceil, so 3.0000000001 gives 3 rather than 4, and 3.0
        // still gives 3.
        return (long) Math.ceil(x2 - ZERO_EPSILON);
    }

    public static int countPositive(double values[])
    {
        int count = 0;

        for (double d : values)
            if (d > 0)
                ++count;

        return count;
    }

    public static int countNegative(double values[])
    {
        int count = 0;

        for (double d : values)
            if (d < 0)
                ++count;

        return count;
    }

    public static boolean isInRange(double min, double value, double max)
    {
        // Exclusive testing range, min < value < max
        min -= ZERO_EPSILON;
        // Bounds are widened by the tolerance, so isInRange(0, 0, 1) is true while isInRange(0,
        // -0.1, 1) is false.
        max += ZERO_EPSILON;

        return min < value && value < max;
    }

    public static double[] mapToArray(IntSet bitset, IntToDoubleFunction fun)
    {
        // Sized from count(), so the set's count must match what its iterator yields. Values
        // follow iteration order, which is ascending for BitSet.
        double New[] = new double[bitset.count()];

        int i = 0;
        IntIterator it = bitset.iterator();
        while (it.hasNext())
        {
            int index = it.next();

            New[i] = fun.applyAsDouble(index);
            ++i;
        }

        return New;
    }

    private static final long negative_zero = Double.doubleToRawLongBits(-0.0);
    private static final long positive_zero = Double.doubleToRawLongBits(0.0);

    // Bits of the value, with -0.0 mapped onto the bits of 0.0
    public static long normalizeZeroBits(double value) {
        long vbits = Double.doubleToRawLongBits(value);
        // Only -0.0 is rewritten, so 0.0 and -0.0 give the same bits; NaN and every other value
        // keep their raw bits.
        return (vbits == negative_zero) ? positive_zero : vbits;
    }
}
