/*
 * Copies a file into a folder named by APP_DIR_NAME under the device's public DCIM directory,
 * naming the copy after the source plus ".jpg". Folder paths are built once, from static fields,
 * when the class loads. closeQuietly closes streams and only prints any error.
 */
package com.drarono.root.image;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class FileUtil {
    public static final String DCIM_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

    public static final String APP_DIR_NAME = "drarono";
    /**
     * 图片存放文件夹
     */
    public static final String PICTURES_APP_DIR = DCIM_DIR + File.separator + APP_DIR_NAME;

    /**
     * 保存图片到相册
     * @param cacheFile 图片缓存文件
     */
    public static File copyToAlbum(File cacheFile) throws IOException {
        InputStream fosFrom = new FileInputStream(cacheFile);
        String dir = PICTURES_APP_DIR + File.separator;
        // A cache file named "abc" becomes "abc.jpg", and one named "abc.png" becomes
        // "abc.png.jpg".
        String filename = cacheFile.getName()+".jpg";
        Logger.infoWithTag("FileUtil saveBitmap", "path = " + filename);
        // 创建图片所在文件夹和文件
        File dirFile = new File(dir);
        File file = new File(dirFile, filename);
        if (!dirFile.isDirectory()) {
            boolean mkdirs = dirFile.mkdirs();
            Logger.infoWithTag("mkdirs", mkdirs + "");
        }
        if (!file.exists()) {
            boolean newFile = file.createNewFile();
            Logger.infoWithTag("newFile", newFile + "");
        }
        // Opening this stream replaces any existing content of the target file.
        OutputStream fosTO = new FileOutputStream(file);
        byte bt[] = new byte[1024];
        int c;
        // read returns -1 at end of stream, which ends the loop; each write copies only the c
        // bytes just read, not the whole 1024-byte buffer.
        while ((c = fosFrom.read(bt)) > 0) {
            fosTO.write(bt, 0, c);
        }
        closeQuietly(fosFrom);
        closeQuietly(fosTO);
        return file;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
