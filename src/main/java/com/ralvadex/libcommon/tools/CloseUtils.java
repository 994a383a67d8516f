package com.ralvadex.libcommon.tools;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {

    private CloseUtils() {

    }

    /**
     * Closes a Closeable quietly.
     *
     * @param closeable to close.
     */
    public static void closeQuietly(Closeable closeable) {
        // Only an IOException is swallowed; runtime exceptions from close still propagate.
        try {
            close(closeable);
        } catch (IOException ioe) {
            // ignore
        }
    }


    /**
     * 关闭流的方法
     *
     * @param closeable 参数
     * @throws java.io.IOException 异常
     */
    public static void close(Closeable closeable) throws IOException {
        // A null closeable is ignored.
        if (closeable != null) {
            closeable.close();
        }
    }
}
