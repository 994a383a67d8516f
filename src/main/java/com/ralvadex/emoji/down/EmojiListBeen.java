/*
 * Plain data record that Gson fills from the set's list file; EmojiPanelLayout shows its name and
 * decodes its fixedFile for the grid cell.
 */
package com.ralvadex.emoji.down;

import android.support.annotation.Keep;

/**
 * One GIF emoji of the downloaded set: the key typed into a comment (such as "[haha]"), its name,
 * and its animated and still image files under the emoji folder.
 */
@Keep
public class EmojiListBeen {
    public String key;
    public String name;
    public String originalFile;
    public String fixedFile;
}
