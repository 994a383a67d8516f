/*
 * Encrypts a string to raw AES-CBC bytes with PKCS5 padding, and decrypts input back to a string
 * using the same mode, padding and IV, so a value only round-trips with the same key string. Each
 * method catches any exception and returns null instead of throwing.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Sixteen characters become the 16-byte IV that AES-CBC needs, and both methods share it so
     * their output and input match.
     */
    private static final byte[] iv = "0000000000000000".getBytes();

    public static byte[] encrypt(String content, String keyHex) {
        try {
            IvParameterSpec iv = new IvParameterSpec(AesCipher.iv);
            // The key is the raw bytes of the string, not hex-decoded, so it must encode to 16, 24
            // or 32 bytes; any other length makes init throw, and the method returns null.
            SecretKeySpec keySpec = new SecretKeySpec(keyHex.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding"); // 创建密码器
            byte[] byteContent = content.getBytes("utf-8");

            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            byte[] b = cipher.doFinal(byteContent);
            return b;
        } catch (Exception e) {

        }
        return null;
    }

    public static String decrypt(String content, String keyHex) {
        try {
            IvParameterSpec iv = new IvParameterSpec(AesCipher.iv);
            SecretKeySpec keySpec = new SecretKeySpec(keyHex.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding"); // 创建密码器

            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv); // 初始化

            // KeyDecoder turns the input into bytes before decryption; a wrong key or broken
            // padding makes doFinal throw, and the method returns null.
            byte[] result = cipher.doFinal(KeyDecoder.decode(content));

            return new String(result);
        } catch (Exception e) {
        }
        return null;
    }
}
