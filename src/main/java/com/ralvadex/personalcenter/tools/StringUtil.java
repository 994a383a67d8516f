/*
 * Maps null and empty strings to "" and returns any other value unchanged.
 */
package com.ralvadex.personalcenter.tools;

import android.text.TextUtils;

public class StringUtil {
    public static String nullToEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
