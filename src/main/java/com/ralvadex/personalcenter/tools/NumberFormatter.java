/*
 * Turns counts and scores into short display strings: large counts in units of ten thousand with a
 * "万" or "w" suffix, and scores with one decimal and a "分" suffix.
 */
package com.ralvadex.personalcenter.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatter {
    public static String formatCountWan(int count){
        // Counts below 10000, negative ones included, are shown in full.
        if(count < 10000){
            return String.valueOf(count);
        }else{
            // "#.0" keeps exactly one decimal with DecimalFormat's default half-even rounding:
            // 12345 becomes "1.2万" and 10000 becomes "1.0万".
            DecimalFormat format = new DecimalFormat("#.0");
            String formattedCount = format.format(count * 1.0f / 10000);
            return formattedCount + "万";
        }
    }

    public static String formatCountW(int count){
        if(count < 10000){
            return String.valueOf(count);
        }else{
            // Dividing by 10000 always ends in a finite decimal, so this BigDecimal divide without
            // a scale never throws.
            final BigDecimal originalValue = new BigDecimal(count).divide(new BigDecimal(10000));
            final DecimalFormat decimalFormat = new DecimalFormat("0.#");
            // FLOOR with "0.#" truncates to one decimal and drops a trailing zero: 12999 gives
            // "1.2w", 15000 gives "1.5w", 10000 gives "1w".
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            return decimalFormat.format(originalValue) + "w";
        }
    }

    public static String formatScore(float score){
        // Always one decimal: 9.5f gives "9.5分" and 4.0f gives "4.0分".
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return String.format("%s分", decimalFormat.format(score));
    }
}
