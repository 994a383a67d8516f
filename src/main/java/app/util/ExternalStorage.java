/*
 * Static check of the external storage state; the private constructor allows no instances.
 */
package app.util;

import android.os.Environment;

/**
 * The state of the shared external storage.
 */
public final class ExternalStorage {

    private ExternalStorage() {
    }

    /**
     * True when it is mounted, read-only or not.
     */
    public static boolean isReadable() {
        String state = Environment.getExternalStorageState();
        // A read-only mount counts too, so true does not mean that files can be written.
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }
}
