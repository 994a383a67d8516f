/*
 * Null-and-empty string helpers built on TextUtils.isEmpty, which treats null and "" alike.
 */
package com.ralvadex.taoche.utils;

import android.text.TextUtils;

/**
 * @Description: String util
 */

public class StringUtils {

    private StringUtils() {}

    public static String nullToEmpty(String string) {
        return emptyToDefault(string, "");
    }

    public static String emptyToDefault(String string, String defaultValue) {
        if (TextUtils.isEmpty(string)) {
            return defaultValue;
        }
        return string;
    }

    /**
     * Empty, null and unparseable text all count as zero, so "abc" returns true; " 0.00" parses,
     * because Double trims spaces, and is zero.
     */
    public static boolean isZeroNumber(String string) {

        if (TextUtils.isEmpty(string)) {
            return true;
        }
        double number = 0;
        try {
            number = Double.valueOf(string);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return number == 0f;
    }

    /**
     * Only plain integer text parses; "0.0" or " 5" throws and so also returns true, as do null
     * and "abc".
     */
    public static boolean isZeroInteger(String string) {
        if (TextUtils.isEmpty(string)) {
            return true;
        }
        int number = 0;
        try {
            number = Integer.valueOf(string);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return number == 0;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

}
