/*
 * Holds only the listener interface that EmojiPanelLayout calls with the tapped Emojicon; the
 * class itself has no members.
 */
package com.ralvadex.emoji.emojicon;

import com.ralvadex.emoji.emojicon.emoji.Emojicon;

/**
 * A page of the emoji grid: told which emoji was tapped.
 */
public class EmojiconGridFragment {

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
