/*
 * Extends LogcatPrinter's output hook: each line goes to logcat first and is then appended to the
 * file fixed in the constructor.
 */
package com.drarono.library.ylog;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Prints as LogcatPrinter does and appends each line, with its time, priority and tag, to
 * ylog/ylog.log under the application's files (YLogConfig.setWriteFile).
 */
class FilePrinter extends LogcatPrinter {
    /**
     * Indexed by the low three bits of the priority, so Log.INFO (4) picks 'I'.
     */
    private static final String PRIORITIES = "??VDIWEA";

    private final File file;

    FilePrinter(Context context) {
        file = new File(new File(context.getFilesDir(), "ylog"), "ylog.log");
    }

    @Override
    void output(int priority, String tag, String text) {
        super.output(priority, tag, text);
        // A new SimpleDateFormat is made on each call, because one instance is not safe to share
        // between threads.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // Locking on the class keeps lines from different threads and instances from interleaving
        // in the file.
        synchronized (FilePrinter.class) {
            // The directory is created on every write, so a deleted folder is recreated; write
            // failures are swallowed by the catch below.
            file.getParentFile().mkdirs();
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8")) {
                writer.write(time + " " + PRIORITIES.charAt(priority & 7) + "/" + tag + ": " + text + "\n");
            } catch (IOException e) {
                // a line that can't be written is only printed
            }
        }
    }
}
