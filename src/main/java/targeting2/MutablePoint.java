/*
 * Writable point whose default operations all go through setXY, which calls setX then setY, so an
 * implementation needs only the two setters. Polar moves wrap the angle first and use a compass
 * convention: x grows by distance times sin and y by distance times cos. So angle 0 moves along +y
 * and PI / 2 along +x.
 */
package targeting2;

public interface MutablePoint extends ReadablePoint
{
    @Override
    double x();

    @Override
    double y();

    void setX(double value);

    void setY(double value);

    default void setXY(double x, double y)
    {
        setX(x);
        setY(y);
    }

    default void setFrom(ReadablePoint p)
    {
        setXY(p.x(), p.y());
    }

    default void translate(double dx, double dy)
    {
        setXY(x() + dx, y() + dy);
    }

    default void setOffsetFrom(ReadablePoint p, double ox, double oy)
    {
        setXY(p.x() + ox, p.y() + oy);
    }

    default void lerpFrom(ReadablePoint p, ReadablePoint q, double t)
    {
        // Each coordinate is interpolated on its own; t = 0 gives p and t = 1 gives q.
        setXY(Geometry.lerp(p.x(), q.x(), t),
              Geometry.lerp(p.y(), q.y(), t));
    }

    default void moveByAngle(double radians, double distance)
    {
        radians = FastMath.normalizeAngle(radians);
        // From (0, 0), moveByAngle(PI / 2, 10) ends near (10, 0), within FastMath's error; the
        // Exact variants use Math.sin and Math.cos instead.
        translate(distance * FastMath.sin(radians), distance * FastMath.cos(radians));
    }

    default void moveByAngleExact(double radians, double distance)
    {
        radians = FastMath.normalizeAngle(radians);
        translate(distance * Math.sin(radians), distance * Math.cos(radians));
    }

    default void setPolarFrom(ReadablePoint p, double radians, double distance)
    {
        radians = FastMath.normalizeAngle(radians);
        setOffsetFrom(p, distance * FastMath.sin(radians), distance * FastMath.cos(radians));
    }

    default void setPolarFromExact(ReadablePoint p, double radians, double distance)
    {
        radians = FastMath.normalizeAngle(radians);
        setOffsetFrom(p, distance * Math.sin(radians), distance * Math.cos(radians));
    }
}
