/*
 * Shortens text to a given number of characters and appends three dots when it was cut.
 */
package com.ralvadex.search.utils;

import android.text.TextUtils;

/**
 * 文本省略工具类
 * 用于处理长文本的省略显示逻辑
 */
public class TextEllipsizer {
    /**
     * 根据字符串长度，超过的长度字符串后加...
     *
     * @param text
     * @param length
     *
     * @return
     */
    public static String ellipsize(String text, int length) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // With length 5, "abcdefgh" becomes "abcde...". Null or empty input returns an empty
        // string.
        if (text.length() > length) {
            return text.substring(0, length) + "...";
        } else {
            return text;
        }
    }
}
