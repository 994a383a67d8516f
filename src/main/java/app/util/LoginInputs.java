/*
 * Input checks for the login screens: login state, phone numbers, passwords and nicknames, plus
 * masking a phone number for display. Most checks compile a regex on each call and turn exceptions
 * into false.
 */
package app.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginInputs {
    public static boolean isLoggedIn() {
        // Logged in means UserPrefs holds a positive user id.
        return UserPrefs.getUserId() > 0;
    }

    /**
     * 判断是否为以1开头的11位手机号码
     */
    public static boolean isPhoneNumber(String phoneNum) {
        boolean isMatch = false;
        if (!TextUtils.isEmpty(phoneNum)) {
            // Null or empty input skips to false; the regex then requires '1' followed by ten
            // digits, e.g. 13812345678.
            if (phoneNum.length() != 11) {
                return isMatch;
            }
            try {
                String regx = "[1]\\d\\d{9}";
                Pattern p = Pattern.compile(regx);
                Matcher m = p.matcher(phoneNum);
                isMatch = m.matches();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isMatch;
    }


    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty2(String str) {
        return !TextUtils.isEmpty(str);
    }


    /**
     * Same rule without the empty and length pre-checks; a null argument makes matcher throw,
     * which is caught and gives false.
     */
    public static boolean isPhoneNumber2(String phoneNum) {
        boolean isMatch = false;
        try {
            String regx = "[1]\\d\\d{9}";
            Pattern p = Pattern.compile(regx);
            Matcher m = p.matcher(phoneNum);
            isMatch = m.matches();
        } catch (Exception ingore) {
        }
        return isMatch;
    }

    /**
     * 验证密码：数字或字母，6-16位
     */
    public static boolean isPasswordValid(String passwrod) {
        boolean isMatch = false;
        try {
            Pattern p = Pattern.compile("^[0-9a-zA-Z]{6,16}$");
            Matcher m = p.matcher(passwrod);
            return m.matches();
        } catch (Exception ignore) {
        }
        return isMatch;
    }


    /**
     * Length only; the content is not checked.
     */
    public static boolean isLength11(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        if (str.length() == 11)
            return true;
        return false;
    }

    /**
     * 验证昵称：2～8位的汉字、字母、数字
     */
    public static boolean isNameValid(String content) {
        try {
            String regx = "^[A-Za-z0-9\\u4e00-\\u9fa5]{2,8}$";
            Pattern p = Pattern.compile(regx);
            Matcher m = p.matcher(content);
            // With ^ and $ in the pattern, find() only succeeds on a whole-string match.
            return m.find();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @NonNull
    public static String maskPhone(@NonNull String originPhone) {
        // 第4～7位替换为****
        String returnPhone = originPhone;
        // Keeps the first three chars and everything from index 7, e.g. 13812345678 becomes
        // 138****5678; strings of seven or fewer chars are returned unchanged.
        if (originPhone.length() > 7) {
            returnPhone = originPhone.substring(0, 3) + "****" + originPhone.substring(7, originPhone.length());
        }
        return returnPhone;
    }

}
