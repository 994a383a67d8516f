/*
 * nullToEmpty maps null to "" and returns any other string, including "", unchanged.
 */
package app.util;

import android.text.TextUtils;

public class Strings {
    public static String nullToEmpty(String string) {
        return TextUtils.isEmpty(string) ? "" : string;
    }
}
