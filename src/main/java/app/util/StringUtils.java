/*
 * Helpers that swap null or empty strings for a default, test numeric text for zero, and test an
 * object for null.
 */
package app.util;

import android.text.TextUtils;

public class StringUtils {

    public static String orEmpty(String original) {
        return orDefault(original, "");
    }

    public static String orDefault(String original, String defValue) {
        return TextUtils.isEmpty(original) ? defValue : original;
    }

    public static boolean isZeroValue(String numberStr) {
        if (TextUtils.isEmpty(numberStr)) {
            return true;
        }
        // The text is parsed as a double, so 0, 0.00 and -0 all count as zero; non-numeric text
        // throws NumberFormatException.
        return Double.valueOf(numberStr) == 0;
    }

    public static boolean isNotNull(Object obj) {
        if (obj != null) {
            return true;
        }
        return false;
    }
}
