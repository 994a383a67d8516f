/*
 * Emoji text field paired with BottomInputViewDialogNew. Once that dialog is attached through
 * setInputView, a back key press dismisses it ahead of the input method, and the event then
 * continues through normal dispatch.
 */
package com.ralvadex.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.ralvadex.emoji.emojicon.EmojiconEditText;
import com.ralvadex.libcommon.tools.ResourceUtils2;

public class BottomInputEditTextNew extends EmojiconEditText {
    private BottomInputViewDialogNew dialog;

    public void setInputView(BottomInputViewDialogNew dialog) {
        this.dialog = dialog;
    }

    public BottomInputEditTextNew(Context context) {
        super(context);
    }

    public BottomInputEditTextNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomInputEditTextNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Key down and key up both match, because only the key code is tested.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            ResourceUtils2.dismissDialog(dialog);
        }
        return super.dispatchKeyEvent(event);
    }
}
