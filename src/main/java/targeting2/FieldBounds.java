/*
 * Position tests against a Field2: whether a point lies in an inner zone, and how far it is from
 * the margin-inset walls.
 */
package targeting2;

public final class FieldBounds {
    /**
     * True only when both coordinates stay at least 170 from every edge, edges included; on 800 by
     * 600 that means x in 170..630 and y in 170..430.
     */
    public static boolean isInside(ReadablePoint position, Field2 field) {
        boolean xSafe = true;

        if (position.x() < 170.0)  xSafe = false;
        else if (position.x() > field.getWidth() - 170.0)  xSafe = false;

        boolean ySafe = true;

        if (position.y() < 170.0)  ySafe = false;
        else if (position.y() > field.getHeight() - 170.0)  ySafe = false;

        return xSafe && ySafe;
    }

    public static double wallDistance(ReadablePoint position, Field2 field) {
        ReadablePoint center = field.center();
        double centerX = center.x();
        double centerY = center.y();
        double dx = position.x() - centerX;
        double dy = position.y() - centerY;
        double xDistance = centerX - Field2.DEFAULT_MARGIN - Math.abs(dx);
        double yDistance = centerY - Field2.DEFAULT_MARGIN - Math.abs(dy);
        // Example on 800 by 600 at (100, 300): x gives 400 - 18 - 300 = 82 and y gives 282, so the
        // result is 82. Points beyond the margin give negative values.
        return  Math.min(xDistance, yDistance);
    }
}
