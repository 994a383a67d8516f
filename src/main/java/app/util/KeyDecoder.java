/*
 * Base64 decoding with the platform's DEFAULT flags; input that is not valid Base64 throws
 * IllegalArgumentException.
 */
package app.util;

import android.util.Base64;

/**
 * The Base64 step before the carrier SDK decrypts a payload.
 */
public class KeyDecoder {

    public static byte[] decode(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
