package com.telroren.pimenton.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Amounts as the app shows them. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** value / divisor with up to two decimals, trailing zeros dropped: 25000 / 10000 gives "2.5". */
    public static String divide(long value, long divisor) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    public static BigDecimal toDecimal(double value) {
        return BigDecimal.valueOf(value);
    }

    /** The value rounded down to the given decimals. */
    public static String format(BigDecimal value, int scale) {
        return value.setScale(scale, RoundingMode.DOWN).toPlainString();
    }
}
