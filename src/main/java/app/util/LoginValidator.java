/*
 * Checks required name fields before submission: each method returns false and shows a toast from
 * the module's string resources when its input is null or empty, otherwise true.
 */
package app.util;

import android.text.TextUtils;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.drarono.autoeasy.module.login.R;

public class LoginValidator {
    public static boolean validateNickname(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.show(R.string.login_type_nickname);
            return false;
        }
        return true;
    }

    public static boolean validateFirstName(String firstName) {
        if (TextUtils.isEmpty(firstName)) {
            ToastUtils.show(R.string.login_please_input_first_name);
            return false;
        }
        return true;
    }
}
