/*
 * Static helpers that turn panel taps into edits of an EditText, plus the listener that the
 * panel's delete button calls; both helpers do nothing when given null.
 */
package com.ralvadex.emoji.emojicon;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.ralvadex.emoji.emojicon.emoji.Emojicon;

/**
 * The emoji pages with their backspace key, and how a tap on either edits the input.
 */
public class EmojiconsFragment {

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    /**
     * Types the emoji over the selection, or at the end without one.
     */
    public static void input(EditText editText, Emojicon emojicon) {
        if (editText == null || emojicon == null) {
            return;
        }
        // Start and end can come in either order when the selection was made backwards, hence the
        // min and max; equal values mean a plain cursor.
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // A negative start means the field has no selection, so the emoji goes at the end.
        if (start < 0) {
            editText.append(emojicon.getEmoji());
        } else {
            editText.getText().replace(Math.min(start, end), Math.max(start, end),
                    emojicon.getEmoji(), 0, emojicon.getEmoji().length());
        }
    }

    /**
     * Deletes as the keyboard's delete key does, so a whole emoji goes at once.
     */
    public static void backspace(EditText editText) {
        if (editText == null) {
            return;
        }
        // A synthetic delete key press lets the EditText's own key handling decide how much text
        // one delete removes.
        editText.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
    }
}
