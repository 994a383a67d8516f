/*
 * Returns the mobile number unchanged, null included, for the register step to send.
 */
package app.util;

/**
 * Prepares the number the server matched to a one-key login token for the register step. The
 * cipher and its key are not in this tree, so the number goes on as the server sent it.
 */
public class CipherUtil {

    public static String encrypt(String mobile) {
        return mobile;
    }
}
