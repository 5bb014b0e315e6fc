/*
 * Mutable point holding two doubles. Equality and hashing use ReadablePoint's static helpers and
 * accept any ReadablePoint, so a Point can equal another implementation. The fields can change, so
 * changing a Point held in a hash-based collection changes its hash. setXY and translate write the
 * fields directly rather than through the interface defaults.
 */
package targeting2;

public final class Point implements MutablePoint
{
    /**
     * Coordinates of the point
     */
    private double coordX;
    private double coordY;

    public Point()
    {
    }

    public Point(double x, double y)
    {
        coordX = x;
        coordY = y;
    }

    public Point(ReadablePoint p)
    {
        // Copies the coordinates; p itself is not kept.
        this(p.x(), p.y());
    }

    @Override
    public final double x()
    {
        return coordX;
    }

    @Override
    public final double y()
    {
        return coordY;
    }

    @Override
    public final void setX(double x)
    {
        this.coordX = x;
    }

    @Override
    public final void setY(double y)
    {
        this.coordY = y;
    }

    @Override
    public final void setXY(double x, double y)
    {
        this.coordX = x;
        this.coordY = y;
    }

    @Override
    public final void translate(double dx, double dy)
    {
        this.coordX += dx;
        this.coordY += dy;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (obj instanceof ReadablePoint == false)
            return false;

        return ReadablePoint.equalTo(this, (ReadablePoint) obj);
    }

    @Override
    public final int hashCode()
    {
        return ReadablePoint.hashOf(this);
    }

    @Override
    public final String toString()
    {
        // MessageFormatter fills the {} placeholders in order with x, then y.
        return MessageFormatter.format("({}, {})", coordX, coordY);
    }
}
