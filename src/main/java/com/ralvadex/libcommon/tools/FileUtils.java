/*
 * Small file tasks: appending text, reading a file as Base64, saving a stream to a path and
 * announcing a file to the media scanner. Each method opens and closes its own streams, and
 * notifyMediaScanner needs AppContext to hold the application first.
 */
package com.ralvadex.libcommon.tools;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class FileUtils {

    /**
     * Appends the text in UTF-8, creating the file when it is missing. Failures are printed.
     */
    public static void appendText(File file, String text) {
        Writer writer = null;
        try {
            // Append mode (true) keeps the existing content; an unknown encoding name is also an
            // IOException and is caught.
            writer = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeQuietly(writer);
        }
    }

    /**
     * The file's bytes as Base64 text without line breaks.
     */
    public static String readEncodedFile(String path) throws IOException {
        // The whole file is held in memory, and every 3 bytes become 4 Base64 characters, so 3000
        // bytes give 4000.
        return Base64.encodeToString(IoUtils.readStreamToBytes(new FileInputStream(path)), Base64.NO_WRAP);
    }

    /**
     * Asks the media scanner to add the file, so it shows in the gallery.
     */
    public static void notifyMediaScanner(File file) {
        AppContext.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Writes the stream to the path, creating missing folders, closes both and returns the path.
     */
    public static String saveStreamToFile(InputStream in, String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        // getParentFile is null for a bare name like "a.jpg", which is then written relative to
        // the working directory.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            CloseUtils.closeQuietly(out);
            CloseUtils.closeQuietly(in);
        }
        return file.getAbsolutePath();
    }
}
