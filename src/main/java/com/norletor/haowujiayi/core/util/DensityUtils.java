/*
 * Converts between dp, px and sp using the display metrics of a Context, and rounds decimals by
 * dividing through BigDecimal with half-up rounding.
 */
package com.norletor.haowujiayi.core.util;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * dp/px/sp conversions and the decimal helpers built on one rounding divide.
 */
public class DensityUtils {
    /**
     * Adds 0.5 before truncating, so non-negative results round to the nearest pixel: 10 dp at
     * density 2.75 is 27.5 + 0.5 = 28 px.
     */
    public static int dp2px(float density, double dp) {
        return (int) (dp * density + 0.5);
    }

    public static int dp2px(Context context, float dp) {
        return dp2px(context.getResources().getDisplayMetrics().density, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int pxToSp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** a / b rounded half up to the given number of decimal places. */
    public static double divide(double a, double b, int scale) {
        // BigDecimal.valueOf goes through the double's decimal string, so round(2.345, 2) gives
        // 2.35; a zero b throws ArithmeticException.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static int divide(double a, double b) {
        return (int) divide(a, b, 0);
    }

    public static double round(double value, int scale) {
        return divide(value, 1, scale);
    }

    /** value * numerator / denominator. */
    public static double scale(int value, int numerator, int denominator) {
        // Casting to double before dividing avoids integer division: scale(5, 1, 2) is 2.5, not 2.
        return value * (double) numerator / denominator;
    }

    public static int roundToInt(double value, int divisor) {
        return divide(value, divisor);
    }
}
