/*
 * Coordinates one emoji panel and the soft keyboard across several registered EditText fields,
 * acting on whichever field has focus. isSystemPanelShow records which way the next showPanel
 * toggle goes. When it is true, the keyboard is hidden and the emoji panel is shown after a short
 * delay; otherwise the emoji panel is hidden and the keyboard is shown. Field touches, hidePanel
 * and each toggle update the flag and report the new state through OnPanelShowListener. Emoji and
 * backspace clicks from the panel become edits of the focused field.
 */
package com.ralvadex.emoji.emoji;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralvadex.emoji.emojicon.EmojiconGridFragment;
import com.ralvadex.emoji.emojicon.EmojiconsFragment;
import com.ralvadex.emoji.emojicon.emoji.Emojicon;

import java.util.ArrayList;

/**
 * 表情面板管理者
 */

public class EmojiPanelController {
    private static final String TAG = "EmojiPanelController";
    public final EmojiPanelLayout mEmojiPanelLayout;
    private final Context mContext;
    private final InputMethodManager mInputMethodManager;
    private Handler mHandler;
    //软键盘是否显示
    private boolean isSystemPanelShow;
    private OnPanelShowListener mOnPanelShowListener;
    private ArrayList<EditText> mEditTexts = new ArrayList<>();


    public EmojiPanelController(EmojiPanelLayout emojiPanelLayout, OnPanelShowListener onPanelShowListener) {
        mEmojiPanelLayout = emojiPanelLayout;
        mOnPanelShowListener = onPanelShowListener;
        mContext = mEmojiPanelLayout.getContext();
        mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mHandler = new Handler(Looper.getMainLooper());
        // The keyboard is treated as showing whenever the emoji panel starts out not visible, so
        // the first toggle opens the emoji panel; the listener is told all panels are hidden in
        // either case.
        isSystemPanelShow = mEmojiPanelLayout.getVisibility() != View.VISIBLE;
        mOnPanelShowListener.onHideAllPanel();
    }

    /**
     * Duplicates are not added to the list, but the touch listener is set again on every call,
     * replacing any earlier one.
     */
    public void addEditText(EditText editText, final View.OnTouchListener listener) {
        if (!mEditTexts.contains(editText)) {
            mEditTexts.add(editText);
        }
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A caller listener that consumes the event stops the panel switch. Otherwise
                // every touch event, not just the first, hides the emoji panel and reports the
                // keyboard, and returning false lets the field still handle the touch.
                if (listener != null && listener.onTouch(v, event)) {
                    return true;
                }
                hideEmojiPanel((EditText) v);
                isSystemPanelShow = true;
                mOnPanelShowListener.onShowSystemPanel();
                return false;
            }
        });
    }

    @Nullable
    public EditText getFocusEditText() {
        // Returns the first focused field in registration order, or null when none has focus.
        for (EditText e : mEditTexts) {
            if (e.hasFocus()) {
                return e;
            }
        }
        return null;
    }

    public void showPanel() {
        EditText focusEditText = getFocusEditText();
        // With no focused field, showPanel and hidePanel do nothing, and the flag is left
        // unchanged.
        if (focusEditText == null) {
            return;
        }
        if (isSystemPanelShow) {
            hideSystemPanel(focusEditText);
            // The emoji panel appears 100 ms after the keyboard hide request rather than at the
            // same moment; the flag and callback change only when this runnable runs.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showEmojiPanel();
                    isSystemPanelShow = false;
                    mOnPanelShowListener.onShowEmojiPanel();
                }
            }, 100);
        } else {
            hideEmojiPanel(focusEditText);
            showSystemPanel(focusEditText);
            isSystemPanelShow = true;
            mOnPanelShowListener.onShowSystemPanel();
        }
    }

    public void hidePanel() {
        EditText e = getFocusEditText();
        if (e == null) {
            return;
        }
        hideEmojiPanel(e);
        hideSystemPanel(e);
        // Setting the flag to true makes the next showPanel open the emoji panel.
        isSystemPanelShow = true;
        mOnPanelShowListener.onHideAllPanel();
    }

    private void showEmojiPanel() {
        // Both listeners look up the focused field at click time, not when the panel opened, so
        // input follows focus changes among the registered fields.
        mEmojiPanelLayout.setOnEmojiconBackspaceClickedListener(new EmojiconsFragment.OnEmojiconBackspaceClickedListener() {

            @Override
            public void onEmojiconBackspaceClicked(View v) {
                deleteEvent(getFocusEditText());
            }
        });
        mEmojiPanelLayout.setOnEmojiconClickedListener(new EmojiconGridFragment.OnEmojiconClickedListener() {

            @Override
            public void onEmojiconClicked(Emojicon emojicon) {
                emojiEvent(getFocusEditText(), emojicon);
            }
        });
        mEmojiPanelLayout.setVisibility(View.VISIBLE);
    }


    private void hideEmojiPanel(EditText e) {
        mEmojiPanelLayout.setVisibility(View.GONE);
    }

    private void showSystemPanel(EditText e) {
        mInputMethodManager.showSoftInput(e, 0);
    }

    private void hideSystemPanel(EditText e) {
        // Hiding is requested only when the input method is active for this field.
        if (mInputMethodManager.isActive(e)) {
            mInputMethodManager.hideSoftInputFromWindow(e.getWindowToken(), 0);
        }

    }


    private boolean calcTouchPositionInView(View v, MotionEvent event) {
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        int x = loc[0];
        int y = loc[1];
        return (
                !(event.getRawX() < x || event.getRawX() > x + v.getWidth() || event.getRawY() < y || event.getRawY() > y + v.getHeight())
        );
    }

    private void deleteEvent(EditText e) {
        if (e == null) {
            return;
        }
        // Sends a single DEL key-down marked as coming from the soft keyboard, so the field
        // deletes as if the keyboard's delete key were pressed; a null field is ignored.
        e.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
    }

    private void emojiEvent(EditText e, Emojicon emojicon) {
        if (e == null || emojicon == null) {
            return;
        }
        int start = e.getSelectionStart();
        int end = e.getSelectionEnd();
        // A negative selection start means there is no cursor, so the emoji is added at the end.
        if (start < 0) {
            e.append(emojicon.getEmoji());
        } else {
            // Min and max handle a backwards selection: start 5 and end 2 replace characters 2 to
            // 5 with the emoji, and equal ends simply insert at the cursor.
            e.getText().replace(Math.min(start, end),
                    Math.max(start, end), emojicon.getEmoji(), 0,
                    emojicon.getEmoji().length());
        }
    }

    public interface OnPanelShowListener {
        void onShowEmojiPanel();
        void onShowSystemPanel();
        void onHideAllPanel();
    }
}
