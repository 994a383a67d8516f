/*
 * Looks up a device identifier left on external storage by reading two fixed files in turn and
 * returning the first non-empty result, or null. getDeviceId first checks that external storage is
 * readable. It then tries the gzip-wrapped file and falls back to the plain-text file. Both
 * readers load the file through readFileBytes, and the first also passes it through gunzip.
 */
package app.util;

import android.text.TextUtils;

import com.ralvadex.libcommon.tools.CloseUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;

public class DeviceIdReader {

    private static final String TAG = "aau";

    public static String getDeviceId() {
        if (!ExternalStorage.isReadable()) {
            return null;
        }
        // One catch covers both readers, so an exception from the first skips the fallback and
        // returns null.
        try {
            String deviceId = readGetuiDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }
            deviceId = readIgexinDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static boolean isSupported() {
        return false;
    }

    private static String readGetuiDeviceId() {
        final File deviceIdFile = new File("/sdcard/libs/com.getui.sdk.deviceId.db");
        if (!deviceIdFile.exists()) {
            return null;
        }
        // The file is read whole and then 8 bytes are dropped from each end, so a 40-byte file
        // leaves 24 bytes to decompress. A file under 16 bytes makes the array size negative and
        // throws, which getDeviceId catches.
        final byte[] data = readFileBytes(deviceIdFile);
        if (data == null) {
            return null;
        }
        // gzip payload between an 8-byte header and an 8-byte trailer
        final byte[] encryptedData = new byte[data.length - 8 - 8];
        System.arraycopy(data, 8, encryptedData, 0, encryptedData.length);

        final byte[] deviceIdBytes = gunzip(encryptedData);
        if (deviceIdBytes == null) {
            return null;
        }

        String id;
        try {
            id = new String(deviceIdBytes, "utf-8");
            if (TextUtils.isEmpty(id)) {
                return null;
            }
            // When the text holds a pipe, the second field is kept: "a|b|c" gives "b".
            if (id.contains("|")) {
                id = id.split("\\|")[1];
            }
        } catch (IOException ignored) {
            id = null;
        }
        return id;
    }

    private static String readIgexinDeviceId() {
        final File deviceIdFile = new File("/sdcard/libs/com.igexin.sdk.deviceId.db");
        if (!deviceIdFile.exists()) {
            return null;
        }
        final byte[] data = readFileBytes(deviceIdFile);
        if (data == null) {
            return null;
        }
        try {
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
            return null;
        }
    }

    /**
     * Reads the whole file into memory in 64-byte chunks. Returns null if the file is absent or
     * any read fails, and the stream is closed either way.
     */
    private static byte[] readFileBytes(File file) {
        if (!file.exists()) {
            return null;
        }

        int len;
        byte[] buff = new byte[64];
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            while ((len = inputStream.read(buff, 0, buff.length)) != -1) {
                bytes.write(buff, 0, len);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            // ignore
            return null;
        } finally {
            CloseUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Inflates a complete gzip stream held in memory, or returns null if the data is not valid
     * gzip or ends early.
     */
    private static byte[] gunzip(byte[] bytes) {
        int len;
        byte[] buff = new byte[64];
        GZIPInputStream gzipInputStream = null;
        try {
            gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(bytes));
            ByteArrayOutputStream bytes2 = new ByteArrayOutputStream();
            while ((len = gzipInputStream.read(buff, 0, buff.length)) != -1) {
                bytes2.write(buff, 0, len);
            }
            bytes = bytes2.toByteArray();
        } catch (IOException e) {
            // ignore
            bytes = null;
        } finally {
            CloseUtils.closeQuietly(gzipInputStream);
        }
        return bytes;
    }
}
