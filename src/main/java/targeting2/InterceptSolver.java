package targeting2;

public final class InterceptSolver {

    private static AngularRange bisectIntercept(RobotStatus2 attacker, ReadablePoint attackerPosition, double bulletSpeed, long fireDelta,
                                                ReadablePoint enemyPosition, double maxEnemyEscapeDistance, double minEnemyDistance) {
        double maxEnemySpeed = AngleMath.maxSpeedFromDistance(attacker.getSpeed());
        Point p1 = Geometry.polarPointExact(attackerPosition, bulletSpeed, maxEnemySpeed * (fireDelta - attacker.getTime()));
        Point p2 = Geometry.polarPointExact(p1, bulletSpeed, maxEnemySpeed);
        fireDelta++;
        return Geometry.squaredDistance(p2, enemyPosition) < Geometry.squaredDistance(p1, enemyPosition)
                ? searchIntercept(p2, p1, maxEnemySpeed, enemyPosition, maxEnemyEscapeDistance, minEnemyDistance, fireDelta)
                : searchIntercept(p1, p2, maxEnemySpeed, enemyPosition, maxEnemyEscapeDistance, minEnemyDistance, fireDelta);
    }

    private static AngularRange searchIntercept(ReadablePoint displacement, ReadablePoint velocity, double velocity2, ReadablePoint pos, double pos2,
                                                double power, long robot) {
        double power2 = power * power;
        double e_from_the_power = pos2 * pos2;
        double p2 = Geometry.squaredDistance(velocity, pos);
        if (p2 <= power2) {
            return null;
        }
        double p1 = Geometry.squaredDistance(displacement, pos);
        if (p1 >= e_from_the_power) {
            if (Geometry.segmentDistanceSquaredTo(pos, displacement, velocity) >= e_from_the_power) {
                return null;
            }
            Point point1;
            Point point2;
            point1 = intersectionPoint(displacement, velocity, velocity2, pos, pos2, p1);
            point2 = intersectionPoint(velocity, displacement, velocity2, pos, pos2, p2);
            return new AngularRange(point1, point2, pos, robot);
        } else {
            Point if_p1;
            Point if_p2;
            if_p1 = new Point();
            if (p1 > power2) {
                if_p1.setFrom(displacement);
            } else {
                if_p1.setFrom(intersectionPoint(displacement, velocity, velocity2, pos, power, p1));
            }
            if_p2 = new Point();
            if (p2 < e_from_the_power) {
                if_p2.setFrom(velocity);
            } else {
                if_p2.setFrom(intersectionPoint(displacement, velocity, velocity2, pos, pos2, p1));
            }
            return new AngularRange(if_p1, if_p2, pos, robot);
        }
    }

    private static Point intersectionPoint(ReadablePoint of, ReadablePoint from, double velocity, ReadablePoint pos, double power, double squared_distance_X) {
        double Xcos;
        Xcos = Geometry.cosAngleAtVertex(pos, of, from);
        double Xd;
        Xd = Math.sqrt(squared_distance_X);
        double power2;
        power2 = power * power;
        double Xcos_Xd;
        Xcos_Xd = Xd * Xcos;
        double Cm;
        Cm = Math.sqrt(power2 - squared_distance_X * (1.0 - Xcos * Xcos));
        double t1;
        t1 = (Xcos_Xd + Cm) / velocity;
        double t2;
        t2 = (Xcos_Xd - Cm) / velocity;
        if (t1 < 0.0 || t1 > 1.0) {
            return Geometry.lerpPoint(of, from, t2);
        } else if (t2 < 0.0 || t2 > 1.0) {
            return Geometry.lerpPoint(of, from, t1);
        } else {
            // both roots lie on the segment: prefer the one closest to the circle
            Point i1;
            double d1;
            i1 = Geometry.lerpPoint(of, from, t1);
            d1 = Math.abs(Geometry.squaredDistance(i1, pos) - power2);
            if (d1 < 1.0e-9) {
                return i1;
            }
            Point i2;
            double d2;
            i2 = Geometry.lerpPoint(of, from, t2);
            d2 = Math.abs(Geometry.squaredDistance(i2, pos) - power2);
            if (d2 < 1.0e-9) {
                return i2;
            }
            return d1 < d2 ? i1 : i2;
        }
    }

    public static AngularRange findIntercept(RobotStatus2 attacker, ReadablePoint attackerPosition, double bulletSpeed, long fireTime, RobotStatus2 enemy,
                                             ReadablePoint enemyPosition) {
        long time = fireTime;
        double escapeV;
        escapeV = AngleMath.maxSpeedFromDistance(enemy.getSpeed());
        double minDistance = escapeV * (fireTime - enemy.getTime());
        double maxDistance = minDistance + escapeV;

        for (int idx = 0; idx < 150; idx++) {
            AngularRange range = bisectIntercept(attacker, attackerPosition, bulletSpeed, time, enemyPosition, maxDistance, minDistance);
            if (range != null) {
                return range;
            }

            time++;
            minDistance = maxDistance;
            maxDistance += escapeV;
        }

        return null;
    }
}
