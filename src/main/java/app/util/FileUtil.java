/*
 * Static helpers that read a whole file into a UTF-8 string or overwrite a file with one. An
 * IOException, a missing file included, is printed and becomes null or nothing.
 */
package app.util;

import com.ralvadex.libcommon.tools.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Whole-file text reads and writes for the device id files; failures are printed, not thrown.
 */
public class FileUtil {

    /**
     * The file's text, or null when it can't be read.
     */
    public static String readFile(File file) {
        try {
            return new String(IoUtils.readStreamToBytes(new FileInputStream(file)), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the file's content.
     */
    public static void writeFile(File file, String content) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Only IOException is caught, so a null content throws NullPointerException to the
                // caller.
                out.write(content.getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
