/*
 * Reads the mobile-bind flag; only a stored "1" counts as bound, and a missing key reads as "".
 */
package app.util;

import android.text.TextUtils;

public class UgcBindSettings {
    public static final String KEY_UGC_MOBILE_BIND = "user_ugc_mobile_bindv63";

    public static boolean isMobileBound() {
        return TextUtils.equals(Preferences.getString(KEY_UGC_MOBILE_BIND), "1");
    }
}
