/*
 * Extracts, creates and inspects zip archives with java.util.zip streams. unzip checks every entry
 * path through entryFile before writing under the target directory, while unzipTo writes every
 * file entry to one fixed name. zip walks a file or directory recursively and names entries
 * relative to the source's parent. readEntry and listEntries read an archive without extracting
 * it.
 */
package com.ralvadex.libcommon.tools;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    private final static String TAG = "ZIputil";

    /**
     * 解压文件
     */
    public static void unzip(String zipFile, String targetDir) throws Exception {
        ZipInputStream inputZip = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry zipEntry;
        String szName = "";
        while ((zipEntry = inputZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            // Zip directory entries are named with a trailing slash, which is removed here, so
            // "img/" becomes "img" before the path check.
            if (zipEntry.isDirectory()) {
                //获取部件的文件夹名
                szName = szName.substring(0, szName.length() - 1);
                File folder = entryFile(targetDir, szName);
                folder.mkdirs();
            } else {
                Log.e(TAG, targetDir + File.separator + szName);
                File file = entryFile(targetDir, szName);
                // Existing files are not skipped: the FileOutputStream below truncates and
                // overwrites them. Parent directories are created first because a file entry may
                // come before its directory entry, or without one.
                if (!file.exists()) {
                    Log.e(TAG, "Create the file:" + targetDir + File.separator + szName);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // 获取文件的输出流
                FileOutputStream out = new FileOutputStream(file);
                // read on a ZipInputStream returns -1 at the end of the current entry, not of the
                // archive, so each pass of this loop copies exactly one entry.
                int len;
                byte[] buffer = new byte[1024];
                // 读取（字节）字节到缓冲区
                while ((len = inputZip.read(buffer)) != -1) {
                    // 从缓冲区（0）位置写入（字节）字节
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
            }
        }
        inputZip.close();
    }

    /**
     * Resolves the target directory and the joined entry path to canonical form, which removes
     * ".." segments, and throws unless the path is the directory itself or lies below it. For
     * example, with target /data/x, the entry "../y" resolves to /data/y and throws IOException.
     * The trailing separator in prefix stops /data/xy from passing as a child of /data/x.
     */
    private static File entryFile(String targetDir, String name) throws IOException {
        String basePath = new File(targetDir + File.separator).getCanonicalPath();
        File file = new File(targetDir + File.separator + name);
        String path = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!path.equals(basePath) && !path.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + name);
        }
        return file;
    }

    /**
     * 解压文件到指定目录
     */
    public static void unzipTo(String zipFile, String targetDir, String fileName) throws Exception {
        // Entry names are not used here: every file entry is written to targetDir/fileName, each
        // one overwriting the last, so the result holds the bytes of the final file entry.
        ZipInputStream inputZip = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry zipEntry;
        while ((zipEntry = inputZip.getNextEntry()) != null) {
            if (zipEntry.isDirectory()) {
                //获取部件的文件夹名
                String dirName = fileName.substring(0, fileName.length() - 1);
                File folder = new File(targetDir + File.separator + dirName);
                folder.mkdirs();
            } else {
                Log.e(TAG, targetDir + File.separator + fileName);
                File file = new File(targetDir + File.separator + fileName);
                if (!file.exists()) {
                    Log.e(TAG, "Create the file:" + targetDir + File.separator + fileName);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // 获取文件的输出流
                FileOutputStream out = new FileOutputStream(file);
                int len;
                byte[] buffer = new byte[1024];
                // 读取（字节）字节到缓冲区
                while ((len = inputZip.read(buffer)) != -1) {
                    // 从缓冲区（0）位置写入（字节）字节
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
            }
        }
        inputZip.close();
    }

    /**
     * 压缩文件/文件夹
     */
    public static void zip(String srcFile, String destFile) throws Exception {
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(destFile));
        File file = new File(srcFile);
        // Entries are named relative to the source's parent, so zipping /sd/app/docs produces
        // names such as "docs/a.txt", and a single file becomes one entry named after the file.
        // finish completes the archive before close.
        zipRecursive(file.getParent() + File.separator, file.getName(), out);
        out.finish();
        out.close();
    }

    /**
     * basePath stays fixed while srcPath grows by one name per level, so basePath + srcPath is the
     * file on disk and srcPath alone is its entry name.
     */
    private static void zipRecursive(String basePath, String srcPath, ZipOutputStream out) throws Exception {
        if (out == null) {
            return;
        }
        File file = new File(basePath + srcPath);
        if (file.isFile()) {   //文件
            ZipEntry ze = new ZipEntry(srcPath);
            FileInputStream in = new FileInputStream(file);
            try {
                out.putNextEntry(ze);
                byte[] b = new byte[1024 * 4];
                int len = 0;
                while ((len = in.read(b)) != -1) {
                    out.write(b, 0, len);
                }
                out.closeEntry();
            } finally {
                in.close();
            }
        } else {
            String filelist[] = file.list();
            //没有子文件和遍历子文件
            if (filelist.length <= 0) {
                // An empty directory gets its own entry ending in a separator so that it survives
                // extraction; non-empty directories get no entry of their own, only entries for
                // their files.
                ZipEntry ze = new ZipEntry(srcPath + File.separator);
                out.putNextEntry(ze);
                out.closeEntry();
            }
            for (int i = 0; i < filelist.length; i++) {
                zipRecursive(basePath, srcPath + File.separator + filelist[i], out);
            }
        }
    }

    /**
     * 读取zip文件中某个文件的内容
     */
    public static InputStream readEntry(String zipFile, String entryPath) throws Exception {
        // Looks the entry up by its exact stored name. The ZipFile is left open because the
        // returned stream reads through it.
        ZipFile zip = new ZipFile(zipFile);
        ZipEntry zipEntry = zip.getEntry(entryPath);
        return zip.getInputStream(zipEntry);
    }

    /**
     * 列出zip文件中所有的条目
     *
     * @param hasDirectories 是否包含目录
     */
    public static List<File> listEntries(String zipFile,
                                         boolean hasDirectories,
                                         boolean hasFiles) throws Exception {
        // Returns entry names as relative File objects, in archive order, without extracting
        // anything. Directory names have their trailing slash removed and are included when
        // hasDirectories is set; file entries are included when hasFiles is set. With both flags
        // false the list is empty.
        List<File> items = new ArrayList<>();

        ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry zipEntry;
        String szName = "";

        while ((zipEntry = zip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                //获取部件的文件夹名
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(szName);
                if (hasDirectories) {
                    items.add(folder);
                }
            } else {
                File file = new File(szName);
                if (hasFiles) {
                    items.add(file);
                }
            }
        }
        zip.close();
        return items;
    }
}
