/*
 * Treats a stored millisecond timestamp as expired once a given span has passed, one day by
 * default. Empty or non-numeric strings count as expired.
 */
package com.ralvadex.libcommon.tools;

/**
 * 功能描述: 判断时间是否已经过期
 */

public class ExpiryUtils {

    public static final long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;

    public static boolean isExpired(String expiryString) {
        return isExpired(expiryString, ONE_DAY_MILLIS);
    }
    
    private static boolean isExpired(String expiryString, long expiryMillis) {
        if (StringUtils.isEmpty(expiryString)) {
            return true;
        }
        
        try {
            return isExpired(Long.valueOf(expiryString), expiryMillis);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public static boolean isExpired(long expiryTime, long expiryMillis) {
        // For example, a stamp of 1,000 with a span of 500 is expired from clock time 1,500
        // onward. A stamp in the future gives a negative difference and is not expired.
        return (System.currentTimeMillis() - expiryTime >= expiryMillis);
    }

}
