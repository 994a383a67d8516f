/*
 * Computes lowercase hex MD5 digests of strings, and through md5OfSortedParams builds a salted
 * signature from a JSON parameter set. Every hashing path ends in toHexDigest, which gets one
 * MessageDigest per thread from a ThreadLocal and resets it before each use. Two private helpers
 * pack long arrays into big-endian bytes, and md5OfLongs hashes the packed result.
 */
package com.microquation.linkedme.android.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class HashUtils {

    /**
     * MessageDigest instances are not thread-safe, so each thread lazily gets its own instance on
     * its first get().
     */
    private static ThreadLocal<MessageDigest> digestHolder = new ThreadLocal<MessageDigest>() {
        @Override
        protected MessageDigest initialValue() {
            return createDigest();
        }

        protected MessageDigest createDigest() {
            try {
                return MessageDigest.getInstance("MD5");
            } catch (Exception e) {
                return null;
            }
        }
    };

    /**
     * 签名盐
     */
    public static final String SALT = "SIGNING_SALT_PLACEHOLDER";

    @NonNull
    public static String md5(String input) {
        return md5Utf8(input);
    }

    @NonNull
    private static String md5Utf8(String input) {
        return toHexDigest(input.getBytes());
    }

    /**
     * 将参数值排序后以 & 连接，拼接盐后取 MD5
     */
    @NonNull
    public static String md5OfSortedParams(JSONObject params, String salt) {
        List<String> values = new ArrayList<>();
        for (Iterator<String> it = params.keys(); it.hasNext(); ) {
            // Only the values enter the hash, and the keys are dropped; opt(...).toString() turns
            // a number 5 into "5" and a nested object into its JSON text.
            values.add(params.opt(it.next()).toString());
        }
        // Sorting removes any dependence on key iteration order, and it is plain string order, so
        // "10" sorts before "9"; for example {"b":"x","a":"y"} hashes "x&y" followed by the salt.
        Collections.sort(values);
        return md5Utf8(TextUtils.join("&", values) + salt);
    }

    @NonNull
    private static String toHexDigest(byte[] input) {
        // Empty input returns "" instead of the MD5 of zero bytes, so md5("") is "".
        if (input.length == 0) {
            return "";
        }
        MessageDigest digest = digestHolder.get();
        // Reset clears any partial state that an earlier call on the same thread may have left in
        // the shared digest.
        digest.reset();
        digest.update(input);
        return toHex(digest.digest());
    }

    @NonNull
    private static String md5OfLongs(long[] input) {
        return toHexDigest(packLongs(input));
    }

    private static byte[] packLongs(long[] input) {
        byte[] buffer = new byte[8 * input.length];
        for (int i = 0; i < input.length; ++i) {
            for (int j = 0; j < 8; ++j) {
                // Big-endian layout: byte j of each long takes the bits shifted down by (7-j)*8,
                // so 0x0102030405060708L becomes 01 02 03 04 05 06 07 08.
                buffer[i * 8 + j] = (byte) (input[i] >> ((7 - j) * 8));
            }
        }
        return buffer;
    }

    @NonNull
    private static String toHex(byte[] bytes) {
        // Each byte becomes exactly two hex characters, so this capacity fits the result without
        // resizing.
        StringBuilder builder = new StringBuilder(bytes.length + bytes.length);
        for (byte sign : bytes) {
            // Masking maps the signed byte to 0..255, so (byte)0xAB, which is -85, becomes 171 and
            // prints as "ab".
            int unsigned = sign & 0xFF;
            // Values below 16 give only one digit, so a leading "0" keeps 0x0A as "0a" and every
            // byte at two characters.
            if (unsigned < 0x10) {
                builder.append("0");
            }
            builder.append(Long.toString(unsigned, 16));

        }
        return builder.toString();
    }

    private static byte[] longsToBytes(long[] input) {
        byte[] buffer = new byte[8 * input.length];
        for (int i = 0; i < input.length; ++i) {
            // Produces the same big-endian layout as packLongs, with each shift written out.
            buffer[(i * 8) + 0] = (byte) (input[i] >> 56);
            buffer[(i * 8) + 1] = (byte) (input[i] >> 48);
            buffer[(i * 8) + 2] = (byte) (input[i] >> 40);
            buffer[(i * 8) + 3] = (byte) (input[i] >> 32);
            buffer[(i * 8) + 4] = (byte) (input[i] >> 24);
            buffer[(i * 8) + 5] = (byte) (input[i] >> 16);
            buffer[(i * 8) + 6] = (byte) (input[i] >> 8);
            buffer[(i * 8) + 7] = (byte) (input[i] >> 0);
        }
        return buffer;
    }


}
