/*
 * Lets a handler pass messages to a pluggable listener instead of needing a subclass. Constructors
 * without a looper bind to the main looper. Incoming messages go to the listener when one is set,
 * and otherwise to the default Handler handling. release clears pending work, quits any looper
 * other than the main one and drops the listener.
 */
package app.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * <code>MessageHandler</code> 消息处理类，添加消息监听器。
 */
public class MessageHandler extends Handler {

    private MessageListener2 messageListener;

    public MessageHandler(Looper looper, MessageListener2 messageListener) {

        super(looper);

        this.messageListener = messageListener;
    }

    public MessageHandler(Looper looper) {

        super(looper);
    }

    public MessageHandler(Looper looper, Callback callback) {

        super(looper, callback);
    }

    public MessageHandler(Looper looper, Callback callback, MessageListener2 messageListener) {

        super(looper, callback);

        this.messageListener = messageListener;
    }

    public MessageHandler(Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    public MessageHandler(Callback callback, MessageListener2 messageListener) {
        super(Looper.getMainLooper(), callback);

        this.messageListener = messageListener;
    }

    public MessageHandler(MessageListener2 messageListener) {

        super(Looper.getMainLooper());

        this.messageListener = messageListener;
    }

    public MessageHandler() {
        super(Looper.getMainLooper());
    }

    public MessageHandler(LooperProvider2 looperProvider, MessageListener2 messageListener) {

        // The provider is called during construction, so with HandlerThreadLooperProvider each
        // handler gets its own new thread.
        super(looperProvider.getLooper());

        this.messageListener = messageListener;
    }

    @Override
    public void handleMessage(Message msg) {
        // This is reached only when no Callback has already consumed the message, and the listener
        // then takes precedence over super.
        if (messageListener != null) {
            messageListener.onMessage(msg);
        } else {
            super.handleMessage(msg);
        }
    }

    public static Message createMessage(int what, Object obj, int arg1, int arg2) {

        // Message.obtain may hand back a pooled message, so all four fields are assigned
        // explicitly.
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        return msg;
    }

    public void release() {
        // A null token removes every pending callback and message posted to this handler.
        removeCallbacksAndMessages(null);
        Looper l = getLooper();
        // The main looper is never quit. quitSafely exists from API 18 and still delivers messages
        // already due, while quit drops the whole queue.
        if (l != null && l != Looper.getMainLooper()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                l.quitSafely();
            } else {
                l.quit();
            }
        }
        // Messages that arrive after release fall through to super.handleMessage.
        messageListener = null;
    }
}
