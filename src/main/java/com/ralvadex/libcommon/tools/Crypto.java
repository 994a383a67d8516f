/*
 * Turns strings into Base64 ciphertext and back for server traffic. The DES pair uses one fixed
 * key built by des() and throws on any failure. The AES methods take a key per call, build a new
 * Cipher each time through aes(), and turn every failure into null. Encoding always goes UTF-8
 * bytes first, cipher second, Base64 last, and decoding runs those steps in reverse.
 */
package com.ralvadex.libcommon.tools;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encodings the servers expect. Request bodies: DES/CBC/PKCS5Padding with the app key (its
 * first 8 bytes, also the IV), Base64. Field values and texts: AES/ECB/PKCS5Padding with the key
 * the caller names, its UTF-8 bytes cut or zero-padded to 16, Base64 (URL-safe for the *UrlSafe
 * pair).
 */
public class Crypto {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String DES_KEY = "YOUR_DES_KEY";

    /**
     * PKCS5 pads to 8-byte blocks, so a 5-byte text gives 8 cipher bytes, which are 12 Base64
     * characters.
     */
    public static String encryptDes(String plain) throws Exception {
        return Base64.encodeToString(des(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(UTF_8)), Base64.NO_WRAP);
    }

    public static String decryptDes(String encrypted) throws Exception {
        return new String(des(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), UTF_8);
    }

    /**
     * Null when the text cannot be encrypted.
     */
    public static String encryptAesUrlSafe(String text, String key) {
        return aesEncrypt(text, key, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Null when the text is not what encryptAesUrlSafe makes with this key.
     */
    public static String decryptAesUrlSafe(String encrypted, String key) {
        return aesDecrypt(encrypted, key, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Decrypts text the servers send AES-encrypted in plain Base64; null when it is not such text.
     */
    public static String decrypt(String encrypted, String key) {
        return aesDecrypt(encrypted, key, Base64.NO_WRAP);
    }

    private static Cipher des(int mode) throws Exception {
        // copyOf cuts longer key bytes to 8 and fills shorter ones with zero bytes; the same bytes
        // are the CBC IV, so encryption and decryption match.
        byte[] key = Arrays.copyOf(DES_KEY.getBytes(UTF_8), 8);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "DES"), new IvParameterSpec(key));
        return cipher;
    }

    private static String aesEncrypt(String text, String key, int flags) {
        try {
            return Base64.encodeToString(aes(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(UTF_8)), flags);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null or wrong key, null text, malformed Base64 or bad padding all land in the catch and
     * give null.
     */
    private static String aesDecrypt(String encrypted, String key, int flags) {
        try {
            return new String(aes(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(encrypted, flags)), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher aes(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Key length counts UTF-8 bytes, not characters: "abc" becomes 3 bytes plus 13 zeros, and
        // a six-character CJK key (18 bytes) is cut to 16, giving AES-128.
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(UTF_8), 16), "AES"));
        return cipher;
    }
}
