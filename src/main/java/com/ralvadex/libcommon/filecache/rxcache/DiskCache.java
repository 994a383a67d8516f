/*
 * Stores values as JSON files in one folder, one file per key, each wrapped with the time it was
 * written. get parses a file back into a CacheEntry of the caller's Type, save overwrites it, and
 * isCached, evict and clear work on the files alone. Every method that touches files is
 * synchronized on the instance, so calls through one DiskCache never interleave.
 */
package com.ralvadex.libcommon.filecache.rxcache;

import com.ralvadex.libcommon.tools.Md5Util;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

/**
 * One JSON file per key in a folder: {"timestamp":..., "value":...}. A file that cannot be read
 * counts as a miss.
 */
class DiskCache {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File dir;
    private final Gson gson = new Gson();

    DiskCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    synchronized CacheEntry<?> get(String key, Type type) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), UTF_8)) {
            JsonObject stored = new JsonParser().parse(reader).getAsJsonObject();
            JsonElement value = stored.get("value");
            // Any parse problem, such as a missing timestamp or a value that does not fit type,
            // throws inside the try and turns into null.
            return new CacheEntry<>(gson.fromJson(value, type), stored.get("timestamp").getAsLong());
        } catch (Exception e) {
            return null;
        }
    }

    synchronized boolean save(String key, Object value) {
        JsonObject stored = new JsonObject();
        stored.addProperty("timestamp", System.currentTimeMillis());
        stored.add("value", gson.toJsonTree(value));
        // FileOutputStream truncates an existing file, so a save replaces the old entry for the
        // key.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(fileOf(key)), UTF_8)) {
            gson.toJson(stored, writer);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    synchronized boolean isCached(String key) {
        return fileOf(key).isFile();
    }

    synchronized boolean evict(String key) {
        File file = fileOf(key);
        // True when the file is gone afterwards, including when there never was one.
        return !file.exists() || file.delete();
    }

    synchronized void clear() throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Stops at the first file that cannot be deleted; files deleted before it stay
            // deleted.
            if (!file.delete()) {
                throw new IOException("cannot delete " + file);
            }
        }
    }

    private File fileOf(String key) {
        // The name is Md5Util.md5(key), so equal keys always share one file.
        return new File(dir, Md5Util.md5(key));
    }
}
