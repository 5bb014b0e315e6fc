/*
 * Polynomial approximations of sine, cosine, arctangent and arccosine in Horner form, plus
 * wrapping of an angle into [-PI, PI). sin and cos take the angle as given, so MutablePoint wraps
 * it with normalizeAngle first. atanPolynomial expects an argument in [0, 1], which Geometry
 * ensures by picking the smaller ratio.
 */
package targeting2;

public final class FastMath
{
    // Polynomial approximation of the sine
    public static double sin(double x) {
        final double P1 = 0.9999997070441565;
        final double P3 = -0.16666577219696163;
        final double P5 =  0.00833255814755188;
        final double P7 = -0.00019812576341780668;
        final double P9 =  2.7040521830779905e-06;
        final double P11 = -2.053428562897466e-08;

        // Sine is odd, so the result is x times a polynomial in x squared.
        double x2 = x * x;
        return x * (P1 + x2 * (P3 + x2 * (P5 + x2 * (P7 + x2 * (P9 + x2 * P11)))));
    }

    // Polynomial approximation of the cosine
    public static double cos(double x) {
        final double P0 = 0.9999994437395372;
        final double P2 = -0.49999558249906506;
        final double P4 =  0.04166103373540211;
        final double P6 = -0.0013862750706257368;
        final double P8 =  2.4253240138103304e-05;
        final double P10 = -2.2194178278635372e-07;

        double x2 = x * x;
        return P0 + x2 * (P2 + x2 * (P4 + x2 * (P6 + x2 * (P8 + x2 * P10))));
    }

    /**
     * Expects x in [0, 1]; the shift to 2x - 1 centres the polynomial on 0.5. At x = 1 the
     * coefficients sum to about 0.78541, close to PI / 4.
     */
    static double atanPolynomial(double x)
    {
        final double a0 =  0.4636293924553237;
        final double a1 =  0.4000138106971263;
        final double a2 = -0.07967415556238665;
        final double a3 = -0.005583336318648474;
        final double a4 =  0.00876339565002228;
        final double a5 = -0.0017437679791576601;
        // atan(x) = P(2x - 1)
        x = 2 * x - 1;

        return a0 + x * (a1 + x * (a2 + x * (a3 + x * (a4 + x * (a5)))));
    }

    public static double acos(double x) {
        // Negative inputs use acos(x) = PI - acos(-x), so the polynomial only sees [0, 1].
        if (x < 0.0)
            return Geometry.PI - acos(-x);

        // Map [0; 1] onto [-1; 1]
        double t = 2 * x - 1;

        // The sqrt(1 - x) factor makes acos(1) exactly 0, and inputs above 1 give NaN from the
        // square root.
        return Math.sqrt(1.0 - x) * (+1.4809620368865533 + t * (
                -0.07601637538725013 + t * (
                        +0.011010356780822997 + t * (
                                -0.0021440432462575356 + t * (
                                        +0.0005314079997891241 + t * (
                                                -0.00013065526698626445
                                        )
                                )
                        )
                )
        ));
    }

    // Wraps the angle into [-PI; PI)
    public static double normalizeAngle(double radians)
    {
        final double PI = 3.141592653589793;
        final double TWO_PI = PI * 2.0;
        final double INV_TWO_PI = 0.15915494309189535;

        // For 4.0: floor(7.1416 * 0.15915) = 1, and 4.0 - 6.2832 = -2.2832. PI itself maps to -PI,
        // so the upper end is excluded.
        return radians - Math.floor((radians + PI) * INV_TWO_PI) * TWO_PI;
    }
}
