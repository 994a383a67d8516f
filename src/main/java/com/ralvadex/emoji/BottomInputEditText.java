/*
 * Emoji-capable text field that closes its owning bottom input dialog when the back key reaches
 * it, before the input method handles the key. The dialog registers itself through setInputView.
 */
package com.ralvadex.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.ralvadex.emoji.emojicon.EmojiconEditText;
import com.ralvadex.libcommon.tools.ResourceUtils2;

public class BottomInputEditText extends EmojiconEditText {
    private BottomInputViewDialog dialog;

    public void setInputView(BottomInputViewDialog dialog) {
        this.dialog = dialog;
    }

    public BottomInputEditText(Context context) {
        super(context);
    }

    public BottomInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Both key down and key up match here, since the action is not checked, so dismiss may be
        // requested twice per press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            ResourceUtils2.dismissDialog(dialog);
        }
        return super.dispatchKeyEvent(event);
    }
}
