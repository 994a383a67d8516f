/*
 * Stores a string map as a text file of key=value lines and reads such a file back into a map. The
 * CRLF separators written by writeMap suit readMap, because readLine splits on them.
 */
package app.util;

import android.text.TextUtils;

import com.ralvadex.libcommon.tools.CloseUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public final class KeyValueFiles {

    @SuppressWarnings({"TryFinallyCanBeTryWithResources", "ThrowFromFinallyBlock"})
    public static boolean writeMap(String path, HashMap<String, String> map) {
        if (null == map || map.size() <= 0) {
            return false;
        }

        FileWriter fileWriter = null;
        try {
            String pathDir;
            String lastPath = path;
            // The parent directory is the text before the last separator: "/data/a/b.txt" gives
            // "/data/a", while "b.txt" gives "" and creates no directory.
            if (!TextUtils.isEmpty(lastPath)) {
                int index = lastPath.lastIndexOf(File.separator);
                if (index == -1) {
                    pathDir = "";
                } else {
                    pathDir = lastPath.substring(0, index);
                }
            } else {
                pathDir = lastPath;
            }
            if (!TextUtils.isEmpty(pathDir)) {
                File dir = new File(pathDir);
                if (!dir.exists() || !dir.isDirectory()) {
                    //noinspection ResultOfMethodCallIgnored
                    dir.mkdirs();
                }
            }

            // Overwrites rather than appends; entries follow the map's iteration order, separated
            // by CRLF with none after the last.
            fileWriter = new FileWriter(path, false);
            int i = 0;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (i++ > 0) {
                    fileWriter.write("\r\n");
                }
                fileWriter.write(entry.getKey() + "=" + entry.getValue());
            }

            return true;
        } catch (IOException ioe) {
            throw new RuntimeException("IOException occurred. ", ioe);
        } finally {
            CloseUtils.closeQuietly(fileWriter);
        }

    }

    public static HashMap<String, String> readMap(String path, String encoding) {
        File file = new File(path);
        HashMap<String, String> map = new HashMap<>();
        if (!file.isFile()) {
            return map;
        }

        BufferedReader bufferedReader = null;
        try {
            // An unknown encoding or a read error ends reading quietly and returns whatever
            // entries were collected so far.
            InputStreamReader read = new InputStreamReader(new FileInputStream(file), encoding);
            bufferedReader = new BufferedReader(read);

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Only the first two fields count: "a=b=c" yields key a with value b. "a=" or a
                // line without = is skipped, and a repeated key keeps its last value.
                String[] fields = line.split("=");
                if (fields.length > 1) {
                    map.put(fields[0], fields[1]);
                }
            }
        } catch (IOException ignored) {
        }
        finally {
            CloseUtils.closeQuietly(bufferedReader);
        }
        return map;
    }
}
