/*
 * Finds the emoji set's folder and reads its list: fileIsExists reports whether the list file is
 * present, and getSyncJsonData parses that file into EmojiListBeen records with Gson.
 */
package com.ralvadex.emoji.down;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvadex.emoji.model.UpdateModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

/**
 * The downloaded GIF emoji set on disk: its files sit in the app's "Caches" folder, listed by the
 * set's JSON file.
 */
public class FileUtils {

    public static final String LIST_FILE_NAME = "emojiList.json";

    public static File getFolder(Context context) {
        // getExternalFilesDir can return null when external storage is unavailable, so callers
        // must check for it.
        return context.getExternalFilesDir(UpdateModel.FOLDER_NAME);
    }

    public static boolean fileIsExists(Context context) {
        File folder = getFolder(context);
        // Only the list file is checked, not the image files it names.
        return folder != null && new File(folder, LIST_FILE_NAME).exists();
    }

    /**
     * The set's list, or null when the file is missing or unreadable.
     */
    public static ArrayList<EmojiListBeen> getSyncJsonData(Context context) {
        File list = new File(getFolder(context), LIST_FILE_NAME);
        // Read as UTF-8 whatever the platform charset is; try-with-resources closes the stream on
        // every path.
        try (Reader reader = new InputStreamReader(new FileInputStream(list), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<ArrayList<EmojiListBeen>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
