/*
 * Joins two strings with one space and replaces any side that StringUtils.isEmpty rejects with "",
 * so ("", "b") gives " b".
 */
package com.ralvadex.search.utils;

import com.ralvadex.libcommon.tools.StringUtils;

public class TextJoinUtils {

    public static String joinNonEmpty(String left, String right) {
        if (StringUtils.isEmpty(left)) {
            left = "";
        }
        if (StringUtils.isEmpty(right)) {
            right = "";
        }
        return left + " " + right;
    }
}
