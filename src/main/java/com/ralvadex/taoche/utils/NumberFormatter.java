/*
 * Formats numbers as text with DecimalFormat, turning any formatting or parsing exception into a
 * fallback string.
 */
package com.ralvadex.taoche.utils;

import java.text.DecimalFormat;

public class NumberFormatter {
    /**
     * Scales by 10000 to two decimals and appends 万: 123456 gives 12.35万.
     */
    public static String formatWan(double value) {
        double wan = value / 10000.0;
        try {
            return new DecimalFormat("#0.00").format(wan) + "万";
        } catch (Exception e) {
            return "暂无价格";
        }
    }

    public static String formatGroupedInt(int number) {
        try {
            DecimalFormat formater = new DecimalFormat("#,###");
            return formater.format(number);
        }catch (Exception e){
            return "";
        }
    }

    public static String formatGroupedString(String number) {
        try {
            // "12.5", null or text out of int range throws here and yields ""; "1234567" gives
            // "1,234,567".
            int num = Integer.valueOf(number);
            DecimalFormat formater = new DecimalFormat("#,###");
            return formater.format(num);
        }catch (Exception e){
            return "";
        }
    }
}
