/*
 * Produces a hex MD5 digest of its arguments joined with no separator, encoded with the platform
 * default charset.
 */
package com.drarono.bundleforhost;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String... args) {
        StringBuilder sub = new StringBuilder();
        for (String str : args) {
            sub.append(str);
        }
        // If the joined text is empty, as with no arguments, the result is an empty string rather
        // than a digest.
        if (TextUtils.isEmpty(sub.toString())) {
            return "";
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(sub.toString().getBytes());
            String ret = "";
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte such as -1 into 255, giving "ff". Single
                // digits get a leading zero, so 10 becomes "0a" and a digest is always 32
                // characters long.
                String pwd = Integer.toHexString(b & 0xff);
                if (pwd.length() == 1) {
                    pwd = "0" + pwd;
                }
                ret += pwd;
            }

            return ret;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Reached only when MD5 is unavailable, and returns an empty string as in the empty-input
        // case.
        return "";
    }

}
