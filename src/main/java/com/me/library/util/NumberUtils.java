package com.me.library.util;

import java.text.DecimalFormat;
import java.util.Locale;

public final class NumberUtils {
    /** Amount text for balances and credits: no trailing zeros, at most 2 decimals (12.0 -> "12"). */
    public static String format(double v) {
        return new DecimalFormat("0.##").format(v);
    }

    /** Chance of winning with count of total shares, e.g. "获得概率0.50%". */
    public static String formatRatio(int count, int total) {
        double pct = total <= 0 ? 0 : count * 100.0 / total;
        return "获得概率" + String.format(Locale.US, "%.2f", pct) + "%";
    }
}
