/*
 * Formats money amounts as strings. formatMoney prints yuan with two decimals, lifting positive
 * amounts up to 0.01 to 0.01. The cents variants divide by 100 first and answer "0.00" or "¥0.00"
 * when the text cannot be parsed. Other helpers trim trailing zeros, remove whitespace or cut a
 * colon-separated time to two fields, and the short methods at the end forward to these.
 */
package com.norletor.haowujiayi.core.util;

import java.text.DecimalFormat;

public class PriceFormatter {
    public static String formatMoney(double d) {
        // Example: 0.004 becomes 0.01; zero and negatives pass unchanged.
        if (d <= 0.01d && d > 0.0d) {
            d = 0.01d;
        }
        // Adding 0.0 turns a negative-zero result into positive zero, so it prints 0.00 rather
        // than -0.00.
        return new DecimalFormat("0.00").format(DensityUtils.round(d, 2) + 0.0d);
    }

    public static String removeWhitespace(String str) {
        return !StringUtils.isEmpty(str) ? str.replaceAll("\\s*", "") : str;
    }

    public static String formatCentsToYuan(double d) {
        try {
            return formatMoney(d / 100.0d);
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static String parseCentsToYuan(String str) {
        try {
            // A null or non-numeric string throws inside parseDouble and falls to the catch.
            // Example: "1999" gives 19.99.
            return formatMoney(Double.parseDouble(str) / 100.0d);
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static String formatCentsWithSymbol(String str) {
        try {
            return "¥" + formatMoney(Double.parseDouble(str) / 100.0d);
        } catch (Exception e) {
            return "¥0.00";
        }
    }

    public static String toTrimmedString(double d) {
        return stripTrailingZeros(String.valueOf(d));
    }

    public static String stripTrailingZeros(String str) {
        // Applies only when a dot follows the first character, so "100" keeps its zeros. "12.50"
        // becomes 12.5 and "3.00" becomes 3, while 1.0E7 ends in 7 and is left as is.
        return str.indexOf(".") > 0 ? str.replaceAll("0+?$", "").replaceAll("[.]$", "") : str;
    }

    public static String truncateToTwoSegments(String str) {
        // Example: 12:30:45 becomes 12:30; text without a colon is returned unchanged.
        String[] split = str.split(":");
        if (split.length < 2) {
            return str;
        }
        return split[0] + ":" + split[1];
    }

    // The names the screens call: amounts in cents unless the name or type says yuan.
    public static String format(String cents) { return parseCentsToYuan(cents); }
    public static String format(double cents) { return formatCentsToYuan(cents); }
    public static String formatPrice(String cents) { return parseCentsToYuan(cents); }
    public static String formatPrice(int cents) { return formatCentsToYuan(cents); }
    /**
     * The overloads decide the unit. formatPrice(500) reads cents and gives 5.00, while
     * formatPrice(500.0) or a long argument reads yuan and gives 500.
     */
    public static String formatPrice(double yuan) { return toTrimmedString(yuan); }
    public static String formatDecimal(double yuan) { return toTrimmedString(yuan); }
    public static String formatYuan(double yuan) { return formatMoney(yuan); }
    public static String formatFen(int cents) { return formatCentsToYuan(cents); }
    /**
     * Likewise formatMoney("500") reads cents and gives 5.00, but formatMoney(500) widens to the
     * double overload and gives 500.00.
     */
    public static String formatMoney(String cents) { return parseCentsToYuan(cents); }
    public static String formatAmount(String cents) { return parseCentsToYuan(cents); }
    public static String formatPlain(String cents) { return parseCentsToYuan(cents); }
    public static String formatDisplay(String cents) { return parseCentsToYuan(cents); }
    public static String formatPriceRaw(String cents) { return parseCentsToYuan(cents); }
    public static String formatPriceText(String cents) { return parseCentsToYuan(cents); }
    public static String formatRetailPrice(String cents) { return parseCentsToYuan(cents); }
    public static String formatActivityPrice(String cents) { return parseCentsToYuan(cents); }
    public static String formatStrikePrice(String cents) { return parseCentsToYuan(cents); }
    public static String formatCents(String cents) { return parseCentsToYuan(cents); }
    public static String formatWithSymbol(String cents) { return formatCentsWithSymbol(cents); }
    public static String formatTime(String time) { return truncateToTwoSegments(time); }
}
