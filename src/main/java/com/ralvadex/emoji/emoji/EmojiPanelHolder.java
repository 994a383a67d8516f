/*
 * Couples one EditText with an emoji panel and the soft keyboard, switching between them and
 * reporting each switch through EmojiPanelChangeListener. isKeyBoardShow records whether the
 * keyboard is taken to be up. changeToEmojiOrInputMethodPanel reads it to pick a direction, while
 * field touches, the delayed runnables and the cancel path rewrite it. Panel switches are spaced
 * with 200 ms delays on the main thread. Unless the holder serves a dialog, its touch listener
 * also hides everything when a press is released outside the field.
 */
package com.ralvadex.emoji.emoji;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralvadex.emoji.emojicon.EmojiconGridFragment;
import com.ralvadex.emoji.emojicon.EmojiconsFragment;
import com.ralvadex.emoji.emojicon.emoji.Emojicon;

/**
 * 表情面板管理类
 */
@Deprecated
public class EmojiPanelHolder {
    public static final String TAG = "EmojiPanelHolder";
    private boolean isKeyBoardShow = false;
    private EmojiPanelLayout mEmojiPanel;
    private InputMethodManager inputMethodManager;
    private EditText mEditText;
    private EmojiEditTextOnTouchListener mEditTextOnTouchListener;
    private EmojiPanelChangeListener mEmojiChangeListener;
    private boolean isDialog;
    private Handler mHandler;

    /**
     * init runs at once and sets a touch listener on editText, so the field must not be null; a
     * null panel or input method manager is tolerated by later null checks.
     */
    public EmojiPanelHolder(EmojiPanelLayout emojiPanel, InputMethodManager inputMethodManager, EditText editText, boolean isDialog) {
        this.mEmojiPanel = emojiPanel;
        this.inputMethodManager = inputMethodManager;
        this.mEditText = editText;
        this.isDialog = isDialog;
        init();
    }

    public void setEmojiChangeListener(EmojiPanelChangeListener emojiChangeListener) {
        this.mEmojiChangeListener = emojiChangeListener;
    }

    public void setEmojiEditTextOnTouchListener(EmojiEditTextOnTouchListener editTextOnTouchListener) {
        this.mEditTextOnTouchListener = editTextOnTouchListener;
    }

    private void init() {
        mHandler = new Handler(Looper.getMainLooper());
        //键盘的初始显示状态与表情栏的显示状态相反
        isKeyBoardShow = !isEmojiPanelShow();
        // Every touch event hides the emoji panel and marks the keyboard as up before the caller's
        // listener sees it; that listener's return value is ignored.
        mEditText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //输入框被点击，隐藏表情面板，重置表情与输入法面板切换状态标记
                hideEmojiPanel();
                isKeyBoardShow = true;
                if (mEditTextOnTouchListener != null) {
                    mEditTextOnTouchListener.onTouch(v, event);
                }
                // In dialog mode the release-outside handling below is skipped and the touch is
                // never consumed.
                if (isDialog) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release outside the field is consumed and resent to the view as a copy
                    // marked ACTION_CANCEL. That copy passes through this same listener and
                    // reaches the cancel branch, which hides the keyboard, clears the flag and
                    // reports onHidePanel.
                    if (!calcTouchPosition(v, event)) {
                        MotionEvent cancelEvent = MotionEvent.obtain(event);
                        cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                        v.dispatchTouchEvent(cancelEvent);
                        return true;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    hideInputMethodPanel();
                    isKeyBoardShow = false;
                    if(mEmojiChangeListener != null){
                        mEmojiChangeListener.onHidePanel();
                    }
                }
                return false;
            }
        });
    }

    /**
     * 隐藏表情面板
     */
    public void hideEmojiPanel() {
        // Only a visible panel is set to GONE, and the keyboard flag is left unchanged.
        if (isEmojiPanelShow()) {
            mEmojiPanel.setVisibility(View.GONE);
        }
    }

    /**
     * 表情面板是否显示
     */
    public boolean isEmojiPanelShow() {
        return mEmojiPanel != null && mEmojiPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * 显示表情面板
     */
    public void showEmojiPanel() {
        if (mEmojiPanel != null) {
            // The listeners are set again on each show and always target this holder's single
            // field through the EmojiconsFragment helpers.
            mEmojiPanel.setOnEmojiconBackspaceClickedListener(new EmojiconsFragment.OnEmojiconBackspaceClickedListener() {

                @Override
                public void onEmojiconBackspaceClicked(View v) {
                    EmojiconsFragment.backspace(mEditText);
                }
            });
            mEmojiPanel.setOnEmojiconClickedListener(new EmojiconGridFragment.OnEmojiconClickedListener() {

                @Override
                public void onEmojiconClicked(Emojicon emojicon) {
                    EmojiconsFragment.input(mEditText, emojicon);
                }
            });
        }
        // Only a GONE panel is made visible, so an INVISIBLE one stays hidden.
        if (mEmojiPanel != null && mEmojiPanel.getVisibility() == View.GONE) {
            mEmojiPanel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 显示或者隐藏输入法面板
     *
     * @param show 显示/隐藏
     * @return 总是 false
     */
    private boolean showOrHideInputMethodPanel(boolean show) {
        if (inputMethodManager != null && mEditText != null) {
            if (show) {
                inputMethodManager.showSoftInput(mEditText, 0);
            } else {
                // The hide call is made only when the input method is active for the field.
                if (inputMethodManager.isActive(mEditText)) {
                    inputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                }
            }
        }
        return false;
    }


    /**
     * 显示输入法面板，同时设置标记
     */
    private void showInputMethodPanel() {
        showOrHideInputMethodPanel(true);
        isKeyBoardShow = true;
if(mEmojiChangeListener != null){
    mEmojiChangeListener.onChangeToInputMethodPanel();
}
    }
    /**
     * 隐藏输入法面板
     */
    private void hideInputMethodPanel() {
        showOrHideInputMethodPanel(false);
    }
    /**
     * 在表情面板与输入法面板之间切换状态
     */
    public void changeToEmojiOrInputMethodPanel() {
        // When the keyboard is taken to be up, it is hidden first, and the emoji panel, flag and
        // callback follow 200 ms later.
        if (isKeyBoardShow) {
            //隐藏输入法面板
            hideInputMethodPanel();
            //延时显示表情面板
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showEmojiPanel();
                    isKeyBoardShow = false;
                    if(mEmojiChangeListener != null){
                        mEmojiChangeListener.onChangeToEmojiPanel();
                    }
                }
            }, 200);
        } else {
            //隐藏表情面板，显示输入法面板
            changeToInputMethodPanel();
            // The flag and callback are set at once. showInputMethodPanel sends
            // onChangeToInputMethodPanel again when its delayed runnable runs 200 ms later.
            isKeyBoardShow = true;
            if(mEmojiChangeListener != null){
                mEmojiChangeListener.onChangeToInputMethodPanel();
            }
        }
    }
    /**
     * 切换到输入法面板
     */
    public void changeToInputMethodPanel() {
        hideEmojiPanel();
        // The keyboard is shown 200 ms after the emoji panel is hidden, and showInputMethodPanel
        // then sets the flag and notifies the listener.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputMethodPanel();
            }
        }, 200);
    }
    /**
     * 隐藏所有显示的面板
     */
    public void hidePanel(){
        // isKeyBoardShow is not reset here, so the next toggle goes in the direction of the last
        // recorded state.
        hideEmojiPanel();
        hideInputMethodPanel();
        if(mEmojiChangeListener != null){
            mEmojiChangeListener.onHidePanel();
        }
    }

    /**
     * Compares the raw screen point with the view's screen rectangle, edges included: for a view
     * at (100, 200) sized 300 by 50, a release at x 420 is outside.
     */
    private boolean calcTouchPosition(View v, MotionEvent event) {
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        int x = loc[0];
        int y = loc[1];
        return (
                !(event.getRawX() < x || event.getRawX() > x + v.getWidth()
                        || event.getRawY() < y || event.getRawY() > y + v.getHeight())
        );
    }

    public interface EmojiPanelChangeListener {
        void onChangeToEmojiPanel();

        void onChangeToInputMethodPanel();

        void onHidePanel();
    }

    /**
     * This holder calls onTouch on every touch event but does not use its return value.
     */
    public interface EmojiEditTextOnTouchListener {
        boolean onTouch(View v, MotionEvent event);
    }
}
