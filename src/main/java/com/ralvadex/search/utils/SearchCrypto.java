/*
 * Wraps the shared Crypto helper's URL-safe encrypt and decrypt calls, passing the same key
 * constant to both.
 */
package com.ralvadex.search.utils;

import com.ralvadex.libcommon.tools.Crypto;

public class SearchCrypto {

    public static String encryptText(String text) {
        return Crypto.encryptAesUrlSafe(text, "YOUR_SEARCH_KEY");
    }

    public static String decryptText(String encryptedText) {
        return Crypto.decryptAesUrlSafe(encryptedText, "YOUR_SEARCH_KEY");
    }
}
