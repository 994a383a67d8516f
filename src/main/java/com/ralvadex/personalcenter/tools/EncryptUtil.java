/*
 * Holds a key set through setKey and wraps Crypto's URL-safe AES helpers with fixed second
 * arguments. transformWithKeyB calls decrypt with the same argument that transformWithKeyA passes
 * to encrypt.
 */
package com.ralvadex.personalcenter.tools;

import com.ralvadex.libcommon.tools.Crypto;

public class EncryptUtil {

    private static String key;

    public static void setKey(String key) {
        EncryptUtil.key = key;
    }

    public static String getDecryptedKey() {
        return Crypto.encryptAesUrlSafe(key, "<KEY_PLACEHOLDER_1>");
    }

    public static String transformWithKeyA(String uuid) {
        return Crypto.encryptAesUrlSafe(uuid, "<KEY_PLACEHOLDER_2>");
    }

    public static String transformWithKeyB(String transformedUuid) {
        return Crypto.decryptAesUrlSafe(transformedUuid, "<KEY_PLACEHOLDER_2>");
    }
}
