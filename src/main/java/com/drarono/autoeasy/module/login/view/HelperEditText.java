/*
 * An edit text that wraps the input method's connection so that key events sent by the keyboard
 * also reach an optional listener. A single-character backward delete from the soft keyboard is
 * turned into a DEL key press and release, so the listener sees deletions even when the keyboard
 * never sends key events.
 */
package com.drarono.autoeasy.module.login.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class HelperEditText extends AppCompatEditText {
    public HelperEditText(Context context) {
        super(context);
    }

    public HelperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HelperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The wrapper reads deleteKeyListener each time an event arrives, so a listener set after
        // the connection was created still takes effect.
        return new DeleteKeyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    private View.OnKeyListener deleteKeyListener;

    /**
     * 监听输入法发送的按键事件（包括软键盘删除键）
     */
    public void setDeleteEventListener(OnKeyListener deleteKeyListener) {
        this.deleteKeyListener = deleteKeyListener;
    }


    private class DeleteKeyInputConnection extends InputConnectionWrapper {
        public DeleteKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        //当收键盘键发送
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Every key code reaches the listener, not only delete. Its return value is ignored
            // and the event is always passed on.
            if (deleteKeyListener!=null){
                deleteKeyListener.onKey(HelperEditText.this,event.getKeyCode(),event);
            }
            return super.sendKeyEvent(event);
        }


        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            //说明是软删除键
            if (beforeLength==1
                    &&afterLength==0){
                // For deleteSurroundingText(1, 0), a DEL down event is sent first, and the up
                // event is sent only if the down event returned true. Either way, the deletion is
                // then left to the DEL key handling rather than to super. Other lengths, such as
                // (2, 0) or (0, 1), go straight to super without notifying the listener.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))&&sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
