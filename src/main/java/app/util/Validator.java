/*
 * Format checks for sign-up and profile input: email, mainland mobile numbers, 15- and 18-digit ID
 * numbers, passwords, Chinese names, plate numbers and length rules. Each method returns false for
 * null instead of throwing, except the two Chinese-name checks, which pass their argument straight
 * to a matcher.
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator {
    public static boolean isEmail(String email) {
        String regex = "^[a-z0-9A-Z]([-|_|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        boolean isMatch = false;
        try {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(email);
            isMatch = m.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMatch;
    }

    /**
     * 判断中国大陆手机号码
     */
    public static boolean isMobile(String mobile) {
        boolean isMatch = false;
        try {
            // A 1, then 3 to 9, then nine digits, 11 digits in all, e.g. 13912345678; a null
            // argument is caught and gives false.
            Pattern p = Pattern.compile("^(1[3-9])\\d{9}$");
            Matcher m = p.matcher(mobile);
            isMatch = m.matches();
        } catch (Exception e) {
        }
        return isMatch;
    }

    /**
     * 判断长度是否为15位或18位
     */
    public static boolean isIdCardLength(String id) {
        // Length only; isIdCard does the format check.
        if (TextUtils.isEmpty(id)) return false;
        if ((id.length() == 15) || (id.length() == 18))
            return true;
        return false;
    }

    public static boolean isIdCard(String id) {
        if (TextUtils.isEmpty(id)) return false;
        // Chooses the 15- or 18-digit pattern by length; any other length is false.
        if ((id.length() == 15) && isIdCard15(id))
            return true;
        if ((id.length() == 18) && isIdCard18(id))
            return true;
        return false;
    }


    /**
     * 校验15位身份证号码格式
     */
    public static boolean isIdCard15(String idCard15) {
        try {
            if (idCard15 == null || "".equals(idCard15))
                return false;
            // A first digit from 1 to 9 and seven more digits, then a two-digit month group (0
            // plus a digit, or 10 to 12), a day group and three final digits, fifteen in all.
            String regx = "^[1-9]\\d{7}" + "((0\\d)|(1[0-2]))" + "(([0|1|2]\\d)|3[0-1])\\d{3}$";// 15位正则
            return Pattern.matches(regx, idCard15);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 校验18位身份证号码格式，末位可为数字或x、X
     */
    public static boolean isIdCard18(String idCard18) {
        try {
            if (idCard18 == null || "".equals(idCard18))
                return false;
            // A six-digit area code starting 1 to 9, a four-digit year starting 1 to 9, month and
            // day groups, three digits, then a final check character.
            String regx = "^[1-9]\\d{5}[1-9]\\d{3}" + "((0\\d)|(1[0-2]))" + "(([0|1|2]\\d)|3[0-1])" + "\\d{3}"
                    + "([\\d|x|X]{1})$";// 18位正则
            return Pattern.matches(regx, idCard18);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 验证密码：数字或字母，6-16位
     */
    public static boolean isAlnumPassword(String passwrod) {
        // Identical rule to LoginInputs.isPasswordValid; a null argument is caught and gives
        // false.
        boolean isMatch = false;
        try {
            Pattern p = Pattern.compile("^[0-9a-zA-Z]{6,16}$");
            Matcher m = p.matcher(passwrod);
            isMatch = m.matches();
        } catch (Exception e) {
        }
        return isMatch;
    }

    /**
     * @return 如果是符合汉字格式的字符串, 返回 <b>true</b>,否则为 <b>false</b>
     */
    public static boolean isChineseName(String string) {
        // Two to eight characters, all in U+4E00 to U+9FA5; null is not caught and throws from
        // matcher.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5][\u4E00-\u9FA5]{1,7}");
        Matcher m = p.matcher(string);
        return m.matches();
    }

    /**
     * 判断是否为1～6个汉字
     */
    public static boolean isChineseNamePartial(String string) {
        // Uses the same range as isChineseName, and a null argument throws from matcher there too.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5][\u4E00-\u9FA5]{0,5}");
        Matcher m = p.matcher(string);
        return m.matches();
    }


    /**
     * Inclusive range of 2 to 8 chars; null or empty is false.
     */
    public static boolean isLengthInRange(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        if ((str.length() >= 2) && (str.length() <= 8))
            return true;
        return false;
    }


    public static boolean isElevenChars(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        if (str.length() == 11)
            return true;
        return false;
    }

    public static boolean isNonEmpty(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        if (str.length() >= 1)
            return true;
        return false;
    }

    public static boolean isSixChars(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        if (str.length() == 6)
            return true;
        return false;
    }

    /**
     * General form of isElevenChars and isSixChars; null or empty is false even when len is 0.
     */
    public static boolean hasLength(String str, int len) {
        if (TextUtils.isEmpty(str))
            return false;
        if (str.length() == len)
            return true;
        return false;
    }

    /**
     * 车牌号码验证
     * 蒙S00000
     * 蒙S5A30A
     */
    public static boolean isPlateNumber(String platNum) {
        if (TextUtils.isEmpty(platNum))
            return false;

        boolean isMatch = false;
        try {
            // One CJK character, one uppercase letter, then five letters or digits, seven chars in
            // all.
            String plate = "^[\\u4E00-\\u9FA5]{1}[A-Z]{1}[\\da-zA-Z]{5}$";
            Pattern p = Pattern.compile(plate);
            Matcher m = p.matcher(platNum);
            isMatch = m.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMatch;
    }

    /**
     * 判断是否为长度4～16、字符在[0-9A-z]范围内的字符串
     */
    public static boolean isAlphanumeric4to16(String content) {
        // Null or empty returns false before the regex is compiled.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        boolean isMatched = false;
        try {
            String regex = "^[0-9A-z]{4,16}$";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(content);
            isMatched = m.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMatched;
    }

    /**
     * 判断是否为长度4～17、字符在[0-9A-z]范围内的字符串
     */
    public static boolean isAlphanumeric4to17(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        boolean isMatched = false;
        try {
            String regex = "^[0-9A-z]{4,17}$";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(content);
            isMatched = m.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMatched;
    }
}
