/*
 * Forwards a camera auto-focus result to a Handler as a delayed message, with the success flag
 * boxed in msg.obj. The handler is one-shot: after one delivery it is cleared, so setHandler must
 * be called again before each autofocus request whose result should be delivered.
 */
package app.util;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/***
 * 其只要是用来处理自动聚焦的。
 */
final class AutoFocusHandler implements Camera.AutoFocusCallback {
    private static final String TAG = "0o0.hl";

    private static final long FOCUS_DELAY_MS = 1500L;

    private Handler handler;
    private int messageWhat;

    void setHandler(Handler handler, int messageWhat) {
        this.handler = handler;
        this.messageWhat = messageWhat;
    }

    //每次onAutoFocus 事件发生之后就要延迟 自动对焦
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            //对焦成功与否，置于 msg.obj 中
            Message message = handler.obtainMessage(messageWhat, success);
            //在再次聚焦时，需要有个延时
            handler.sendMessageDelayed(message, FOCUS_DELAY_MS);
            handler = null;
        } else {
            Log.v(TAG, "Got auto-focus callback, but no handler for it");
        }
    }

}
