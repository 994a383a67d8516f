package app.util;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {
    }

    /**
     * Closes {@code closeable}, ignoring any checked exceptions. Does nothing
     * if {@code closeable} is null.
     */
    public static void closeQuietly(Closeable closeable) {
        // Only IOException is swallowed; runtime exceptions thrown by close still propagate.
        if (closeable != null) {
            try {
                close(closeable);
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Unlike closeQuietly, this lets an IOException reach the caller; null is still ignored.
     */
    public static void close(Closeable closeable) throws IOException {
        if (closeable != null) {
            closeable.close();
        }
    }
}
