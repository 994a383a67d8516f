/*
 * Normalizes a URL string: a value that starts with two slashes gets "https:" in front, and every
 * "{0}" is replaced by "120".
 */
package com.ralvadex.personalcenter.tools;

import android.text.TextUtils;

public class UrlUtils {

    /**
     * 格式化url
     */
    public static String formatUrl(String url) {
        // Null or empty input is returned unchanged.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("//")) {
                url = "https:" + url;
            }
            if(url.contains("{0}")){
                url = url.replace("{0}", "120");
            }
        }
        return url;
    }

}
