/*
 * Finds the first tick at which a bullet's one-tick path crosses the band swept by an expanding
 * shot wave centred on the shot origin. findIntercept moves that band outward by one shot speed
 * per tick, for at most 150 ticks. bisectIntercept places the bullet's segment for the tick and
 * orders its ends by distance. searchIntercept clips the segment to the band, and
 * intersectionPoint solves where a segment meets a circle. The result is an AngularRange built
 * from the clipped ends, the shot origin and the tick, or null if nothing crosses in that window.
 */
package targeting2;

public final class InterceptSolver {

    /**
     * Start is the bullet's position after time − bullet.getTime() ticks along its heading, and
     * end is one tick further on. The segment is therefore exactly bulletSpeed long, which is the
     * length that intersectionPoint is given.
     */
    private static AngularRange bisectIntercept(RobotStatus2 bullet, ReadablePoint bulletOrigin, double bulletHeading, long time,
                                                ReadablePoint shotOrigin, double maxDistance, double minDistance) {
        double bulletSpeed = AngleMath.bulletSpeed(bullet.getPower());
        Point start = Geometry.polarPointExact(bulletOrigin, bulletHeading, bulletSpeed * (time - bullet.getTime()));
        Point end = Geometry.polarPointExact(start, bulletHeading, bulletSpeed);
        // The range is stamped with the later tick, the one at which the bullet reaches end.
        time++;
        // The end nearer the shot origin is passed as near, which the branch tests in
        // searchIntercept depend on.
        return Geometry.squaredDistance(end, shotOrigin) < Geometry.squaredDistance(start, shotOrigin)
                ? searchIntercept(end, start, bulletSpeed, shotOrigin, maxDistance, minDistance, time)
                : searchIntercept(start, end, bulletSpeed, shotOrigin, maxDistance, minDistance, time);
    }

    /**
     * Clips the segment near→far to the ring between minDistance and maxDistance around center,
     * comparing squared distances throughout; null means the segment misses the ring.
     */
    private static AngularRange searchIntercept(ReadablePoint near, ReadablePoint far, double bulletSpeed, ReadablePoint center, double maxDistance,
                                                double minDistance, long time) {
        double minDistance2 = minDistance * minDistance;
        double maxDistance2 = maxDistance * maxDistance;
        double farDistance2 = Geometry.squaredDistance(far, center);
        // A segment's farthest point from a center is always one of its ends, so if far is inside
        // the inner circle, the whole step stays in the ring's hole.
        if (farDistance2 <= minDistance2) {
            return null;
        }
        double nearDistance2 = Geometry.squaredDistance(near, center);
        // Near is the closer end, so here both ends are outside the outer circle, yet the segment
        // may still dip inside it.
        if (nearDistance2 >= maxDistance2) {
            // If even the closest point of the segment is outside the outer circle, the segment
            // never enters the ring.
            if (Geometry.segmentDistanceSquaredTo(center, near, far) >= maxDistance2) {
                return null;
            }
            Point first;
            Point last;
            // The segment enters and leaves the outer circle, and each crossing is solved from the
            // end it is nearer to, using that end's own squared distance.
            first = intersectionPoint(near, far, bulletSpeed, center, maxDistance, nearDistance2);
            last = intersectionPoint(far, near, bulletSpeed, center, maxDistance, farDistance2);
            return new AngularRange(first, last, center, time);
        } else {
            Point first;
            Point last;
            first = new Point();
            // If near is outside the inner circle, it already lies in the ring and starts the
            // range; otherwise the range starts where the segment crosses the inner circle.
            if (nearDistance2 > minDistance2) {
                first.setFrom(near);
            } else {
                first.setFrom(intersectionPoint(near, far, bulletSpeed, center, minDistance, nearDistance2));
            }
            last = new Point();
            // If far is inside the outer circle, it ends the range; otherwise the range ends where
            // the segment crosses the outer circle.
            if (farDistance2 < maxDistance2) {
                last.setFrom(far);
            } else {
                last.setFrom(intersectionPoint(near, far, bulletSpeed, center, maxDistance, nearDistance2));
            }
            return new AngularRange(first, last, center, time);
        }
    }

    /**
     * Taking cos as the cosine at start between the directions to center and to end, the line
     * meets the circle at projection ± halfChord from start. Dividing by length turns those
     * distances into fractions t of the segment.
     */
    private static Point intersectionPoint(ReadablePoint start, ReadablePoint end, double length, ReadablePoint center, double radius, double startDistance2) {
        double cos;
        cos = Geometry.cosAngleAtVertex(center, start, end);
        double startDistance;
        startDistance = Math.sqrt(startDistance2);
        double radius2;
        radius2 = radius * radius;
        double projection;
        projection = startDistance * cos;
        double halfChord;
        halfChord = Math.sqrt(radius2 - startDistance2 * (1.0 - cos * cos));
        double t1;
        t1 = (projection + halfChord) / length;
        double t2;
        t2 = (projection - halfChord) / length;
        // A root outside [0, 1] lies off the segment, so the other root is used; e.g. t1 = 1.3
        // with t2 = 0.4 returns the point 40% of the way along.
        if (t1 < 0.0 || t1 > 1.0) {
            return Geometry.lerpPoint(start, end, t2);
        } else if (t2 < 0.0 || t2 > 1.0) {
            return Geometry.lerpPoint(start, end, t1);
        } else {
            // both roots lie on the segment: prefer the one closest to the circle
            Point i1;
            double d1;
            i1 = Geometry.lerpPoint(start, end, t1);
            d1 = Math.abs(Geometry.squaredDistance(i1, center) - radius2);
            if (d1 < 1.0e-9) {
                return i1;
            }
            Point i2;
            double d2;
            i2 = Geometry.lerpPoint(start, end, t2);
            d2 = Math.abs(Geometry.squaredDistance(i2, center) - radius2);
            if (d2 < 1.0e-9) {
                return i2;
            }
            return d1 < d2 ? i1 : i2;
        }
    }

    public static AngularRange findIntercept(RobotStatus2 bullet, ReadablePoint bulletOrigin, double bulletHeading, long fireTime, RobotStatus2 shot,
                                             ReadablePoint shotOrigin) {
        // The first band runs from the shot wave's radius at fireTime to its radius one tick
        // later; e.g. shotSpeed 11 fired 4 ticks earlier gives 44 to 55.
        long time = fireTime;
        double shotSpeed;
        shotSpeed = AngleMath.bulletSpeed(shot.getPower());
        double minDistance = shotSpeed * (fireTime - shot.getTime());
        double maxDistance = minDistance + shotSpeed;

        // Each miss moves one tick on and slides the band outward by shotSpeed (55 to 66 next in
        // that example); after 150 ticks the search returns null.
        for (int idx = 0; idx < 150; idx++) {
            AngularRange range = bisectIntercept(bullet, bulletOrigin, bulletHeading, time, shotOrigin, maxDistance, minDistance);
            if (range != null) {
                return range;
            }

            time++;
            minDistance = maxDistance;
            maxDistance += shotSpeed;
        }

        return null;
    }
}
