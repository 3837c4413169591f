package com.tornefen.core.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Numbers as the screens show them; a missing number shows as "0".
 */
public class NumberFormatUtils {

    /** An amount without trailing zeros: 12.50 shows as "12.5", 3.00 as "3". */
    public static String formatMoney(Number value) {
        return formatNumber(value, "#0.##");
    }

    /** The number in the given DecimalFormat pattern, e.g. "#" or "#0.0". */
    public static String formatNumber(Number value, String pattern) {
        // A null value formats as 0 in the pattern, so "#0.00" gives "0.00". The default locale
        // decides the decimal sign. A new DecimalFormat per call, as it is not thread-safe.
        return new DecimalFormat(pattern).format(value == null ? 0 : value);
    }

    /** Always two decimals: 12.5 shows as "12.50". */
    public static String formatTwoDecimals(Number value) {
        return formatNumber(value == null ? BigDecimal.ZERO : value, "#0.00");
    }

    public static String integerToString(Integer value) {
        return value == null ? "0" : String.valueOf(value);
    }

    /**
     * Takes any Number, so a Double 2.0 gives "2.0".
     */
    public static String longToString(Number value) {
        return value == null ? "0" : String.valueOf(value);
    }
}
