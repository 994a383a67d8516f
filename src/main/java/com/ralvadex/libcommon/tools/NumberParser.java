package com.ralvadex.libcommon.tools;

/**
 * Number parsing that gives 0 for empty or malformed text.
 */
public class NumberParser {

    public static int parseInt(String s) {
        if (StringUtils.isEmpty(s)) return 0;
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long parseLong(String s) {
        if (StringUtils.isEmpty(s)) return 0;
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
