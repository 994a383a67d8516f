/*
 * Helpers that turn null or empty text into a default.
 */
package com.ralvadex.libcommon.commentsystem.util;

import android.text.TextUtils;

/**
 * Text that may be null, made safe to show.
 */
public class EmptyCheckUtil {
    /** Returns "" for null. */
    public static String checkEmpty(String text) {
        return text == null ? "" : text;
    }

    /** Returns the fallback for null or empty text. */
    public static String checkStringEmpty(String text, String fallback) {
        // TextUtils.isEmpty is true for null and for "", so checkStringEmpty("", "none") returns
        // "none", while text made only of spaces is returned as it is.
        return TextUtils.isEmpty(text) ? fallback : text;
    }
}
