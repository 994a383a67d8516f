/*
 * Copies a file into an app folder under the public DCIM directory, and closes streams while
 * swallowing any error from closing. saveToAlbum builds the target path from the static
 * saveDirPath, creates the folder and the file when they are missing, then copies the bytes in 1
 * KB chunks and returns the new file.
 */
package com.ralvadex.ar;

import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class FileUtil {
    /**
     * Resolved once, when the class loads, so later changes to the storage location are not picked
     * up.
     */
    public static final String dcimPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .getAbsolutePath();

    public static final String APP_DIR_NAME = "drarono";

    public static final String saveDirPath =
            dcimPath + File.separator + APP_DIR_NAME;

    public static File saveToAlbum(File file) throws IOException {
        InputStream source = new FileInputStream(file);
        String savePath = saveDirPath + File.separator;
        // The suffix is added rather than replacing the old extension, so photo.png becomes
        // photo.png.jpg.
        String path = file.getName() + ".jpg";
        Log.v("FileUtil saveBitmap", "path = " + path);
        File appDir = new File(savePath);
        File picture = new File(appDir, path);
        if (!appDir.isDirectory()) {
            Log.i("mkdirs", appDir.mkdirs() + "");
        }
        if (!picture.exists()) {
            Log.i("newFile", picture.createNewFile() + "");
        }
        // FileOutputStream truncates an existing file, so an earlier copy with the same name is
        // overwritten.
        OutputStream target = new FileOutputStream(picture);
        byte[] buffer = new byte[1024];
        int len;
        // read returns -1 at the end of the stream, which ends the loop.
        while ((len = source.read(buffer)) > 0) {
            target.write(buffer, 0, len);
        }
        closeQuietly(source);
        closeQuietly(target);

        return picture;
    }

    /**
     * A null argument does nothing, and a failure in close is only printed and not rethrown, so
     * callers cannot tell whether closing succeeded.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
