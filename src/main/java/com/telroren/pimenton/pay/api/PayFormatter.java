package com.telroren.pimenton.pay.api;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Money texts, in yuan: amounts and balances with two decimals, price labels without trailing zeros. */
public final class PayFormatter {
    private PayFormatter() {
    }

    public static String formatBalance(double yuan) {
        return format("0.00", yuan);
    }

    public static String formatAmount(double yuan) {
        return format("0.00", yuan);
    }

    public static String formatPrice(double yuan) {
        return format("0.##", yuan);
    }

    private static String format(String pattern, double value) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
