/*
 * Number helpers that never throw: a string becomes an int or 0, and a raw price is shown in units
 * of ten thousand with two decimals.
 */
package com.ralvadex.taoche.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class NumberParseUtils {

    /**
     *把数字字符串转化为 int 如果失败返回0
     */
    public static Integer parseIntOrZero(String s) {
        try {
            if(TextUtils.isEmpty(s)) {
                return 0;
            }
            // Non-numeric or out-of-range text such as "12a" throws, and the catch returns 0.
            return Integer.valueOf(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /*
    * 格式化价格 单位 万
    * */
    public static String formatWanPrice(String rawPrice) {
        try {
            double price = Double.parseDouble(rawPrice);
            DecimalFormat df = new DecimalFormat("0.00");
            // For example "123456" gives 12.3456, formatted as "12.35"; a null or non-numeric
            // input throws and yields "".
            return df.format(price / 10000);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
