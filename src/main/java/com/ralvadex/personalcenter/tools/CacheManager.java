/*
 * Measures, formats and clears the app's cache, and adds storage and Uri helpers. getCacheDirPath
 * chooses the base folder: an autoeasy folder on external storage when that storage is mounted,
 * and the internal cache otherwise. getCacheSize and clearCache start from that folder and, when
 * storage is mounted, also visit the external cache directory. getCacheSize totals the bytes with
 * getFileSize and renders them with formatSize, while clearCache walks the same folders with
 * deleteFile.
 */
package com.ralvadex.personalcenter.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;

import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.PersonalCenterManager;

import java.io.File;

public class CacheManager {
    
    private static final String LOG_TAG = "O00oOooO";
    /**
     * Measured in megabytes; hasEnoughSpace needs strictly more than this amount free.
     */
    public static final int MIN_FREE_MB = 10;

    public final static int KB_SIZE = 1024;
    
    /**
     * When storage is mounted, the internal cache is not counted, since the base path is then the
     * external autoeasy folder. Exceptions from getFileSize reach the caller.
     */
    public static String getCacheSize(Context context) throws Exception {
        String path = getCacheDirPath(context);
        int cacheSize = 0;
        File directory = new File(path);
        if (directory.exists()) {
            cacheSize += getFileSize(directory);
        }

        // check the sd card is mounted
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            directory = context.getExternalCacheDir();
            if (directory.exists()) {
                cacheSize += getFileSize(directory);
            }
        }

        return formatSize(cacheSize);
    }

    /**
     * Deletes the files under the cache directory and the external cache directory.
     * @param context
     */
    public static void clearCache(Context context) {
        // clear the data in the cache directory
        String path = getCacheDirPath(context);
        File saveDir = new File(path);
        if (saveDir.exists()) {
            deleteFile(saveDir);
        }

        // clear the data on external storage if exists
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            saveDir = context.getExternalCacheDir();
            if (saveDir != null && saveDir.exists()) {
                deleteFile(saveDir);
            }
        }
    }

    /**
     * Recurses depth-first and deletes only plain files, so the directories themselves stay in
     * place; a folder whose listing is null is skipped.
     */
    public static void deleteFile(File directory) {
        if (directory.exists()) {
            if (directory.isFile()) {
                boolean deleted = directory.delete();
                LogUtils.logWarning(LOG_TAG, "deleteFile" + deleted);
                
            } else if (directory.isDirectory()) {
                File[] childs = directory.listFiles();
                if (childs == null) {
                    return;
                }
                for (int i = 0; i < childs.length; i++) {
                    deleteFile(childs[i]);
                }
            }
        }
    }

    /**
     * Picks the largest unit the size reaches (G, M or KB, stepping by 1024) and cuts the value to
     * two decimals as text. It then formats that text with ResourceUtils2.formatDecimal and the
     * pattern #,##0.0 and adds the unit. Zero and any exception give 0M; negative sizes match no
     * branch and return null.
     */
    public static String formatSize(long size) {
        String sizeString = null;
        try {
            if (size >= 1024 * 1024 * 1024) {
                float Dsize = size / (1024.0f * 1024.0f * 1024.0f);
                String strDsize = String.valueOf(Dsize);
                int indexDot = strDsize.indexOf(".");
                // The added zeros guarantee two digits after the dot: 1536 bytes gives 1.5, so
                // "1.5000" is cut to "1.50".
                sizeString = (Dsize + "000").substring(0, indexDot + 3);
                sizeString = ResourceUtils2.formatDecimal(sizeString, "#,##0.0")+"G";
            } else if (size >= 1024 * 1024) {
            	float Dsize = size / (1024.0f * 1024.0f);
            	String strDsize = String.valueOf(Dsize);
                int indexDot = strDsize.indexOf(".");
                sizeString = (Dsize + "000").substring(0, indexDot + 3);
                sizeString = ResourceUtils2.formatDecimal(sizeString, "#,##0.0")+"M";
            } else if (size >= 1024) {
            	float Dsize = size / (1024.0f);
            	String strDsize = String.valueOf(Dsize);
                int indexDot = strDsize.indexOf(".");
                sizeString = (Dsize + "000").substring(0, indexDot + 3);
                sizeString = ResourceUtils2.formatDecimal(sizeString, "#,##0.0")+"KB";
            } else if (size > 0 && size < 1024) {
            	// Under 1 KB only the first three characters are kept: 600 bytes gives 0.5859375,
            	// cut to "0.5" and shown in KB, while 100 bytes gives "0.0", which parses as zero
            	// and becomes 0M.
            	float Dsize = size / (1024.0f);
            	sizeString = (Dsize + "000").substring(0, 3);
            	sizeString = ResourceUtils2.formatDecimal(sizeString, "#,##0.0");
            	if (Float.parseFloat(sizeString)==0)
            		sizeString = "0M";
            	else 
            		sizeString = sizeString + "KB";
            } else if (size == 0) {
                sizeString = "0M";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            sizeString = "0M";
        }
        return sizeString;
    }

    // Gets the size of the specified file directory
    public static long getFileSize(File dir) throws Exception {
        long size = 0;
        File flist[] = dir.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSize(flist[i]);
            } else {
                if (flist[i].getName().startsWith("journal")) {
                    continue;
                }
                size = size + flist[i].length();
            }
        }
        return size;
    }

    /**
     * Only the mount state decides the folder; the path string is built here, not created on disk.
     */
    public static String getCacheDirPath(Context context) {
        String path = "";
        // check if the sd card can use
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {// check the sd card is mounted
            path = Environment.getExternalStorageDirectory() + File.separator + "autoeasy";
        } else {
            path = context.getCacheDir().getPath();
        }
        return path;
    }

    /**
     * Checks whether the system partition has more than 10 MB free.
     *
     * @return true if more than 10 MB are available
     */
    public static boolean hasEnoughSpace() {
        File path = Environment.getRootDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        long available;
        // Integer division drops partial megabytes: 5000 free blocks of 4096 bytes are 20,480,000
        // bytes, or 19 MB, so the result is true.
        available = availableBlocks * blockSize / KB_SIZE / KB_SIZE;
        return available > MIN_FREE_MB;
    }

    /**
     * No scheme, or the file scheme, returns the Uri path. The content scheme reads the MediaStore
     * DATA column of the first row through the application's ContentResolver from
     * PersonalCenterManager. Other schemes, an empty cursor or a missing column give an empty
     * string, and an exception returns the Uri text.
     */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String imagePath = "";
        String scheme;
        try {
            scheme = uri.getScheme();
            if (scheme == null) {
                imagePath = uri.getPath();
            } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                imagePath = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = PersonalCenterManager.getInstance().getApplication()
                        .getContentResolver()
                        .query(uri,
                                new String[] {
                                    MediaStore.Images.ImageColumns.DATA
                                },
                                null,
                                null,
                                null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor
                                .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (columnIndex > -1) {
                            imagePath = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return uri.toString();
        }
        return imagePath;
    }
    
}
