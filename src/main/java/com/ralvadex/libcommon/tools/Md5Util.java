/*
 * Returns the MD5 digest of a string or a byte array as a 32-character lowercase hex string, or
 * null if the platform has no MD5.
 */
package com.ralvadex.libcommon.tools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * md5
     * @param result//需要加密的字符串
     */
    public static String md5(String result) {
        MessageDigest md = null;
        String key = null;
        try {
            md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the same text can give a different
            // hash where that default differs.
            md.update(result.getBytes());
            byte b[] = md.digest();

            int i;

            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so adding 256 maps -1 to 255. Values under 16 get a
                // leading zero, so 0x0a gives "0a" and each byte always takes two characters.
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            key = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * md5
     * @param bytes//需要加密的字节数组
     */
    public static String md5(byte[] bytes) {
        MessageDigest md = null;
        String key = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(bytes);
            byte b[] = md.digest();

            int i;

            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            key = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return key;
    }
}
