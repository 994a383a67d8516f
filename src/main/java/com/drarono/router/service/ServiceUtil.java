/*
 * Static helpers shared by the routing code: a null check that throws NullPointerException with a
 * message, a RuntimeException thrower, error-message prefixes that substitute placeholders for
 * empty text, and the service/method path joiner used as the cache key.
 */
package com.drarono.router.service;

import android.support.annotation.Nullable;
import android.text.TextUtils;

public class ServiceUtil {

    public static <T> T checkNotNull(@Nullable T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void throwRuntimeException(String message) {
        throw new RuntimeException(message);
    }

    public static String getErrorMsg(String methodPath, String query) {
        return "方法路径:" + checkStringEmpty(methodPath, "-") + ",异常参数:" + checkStringEmpty(query, "-") + ",异常为:";
    }

    /**
     * Example: "user" and "login" give "user/login"; a null servicePath or methodValue throws
     * NullPointerException from concat.
     */
    public static String getAbsolutePath(String servicePath, String methodValue) {
        return servicePath.concat("/").concat(methodValue);
    }

    public static String checkEmpty(String str) {
        return checkStringEmpty(str, "");
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so either yields
     * defaultStr.
     */
    public static String checkStringEmpty(String str, String defaultStr) {
        if (TextUtils.isEmpty(str)) {
            return defaultStr;
        }
        return str;
    }

    public static String getClassType(Class clazz) {
        if (clazz != null) {
            return clazz.getSimpleName();
        }
        return "";
    }
}
