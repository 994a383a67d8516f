/*
 * Forwards a camera preview frame to the Handler set by setHandler as one Message: what is the
 * stored code, arg1 and arg2 are the camera resolution width and height, and obj holds the raw
 * bytes.
 */
package app.util;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class PreviewFrameCallback implements Camera.PreviewCallback {

    private static final String TAG = "0o0.ho";
    private final ConfigManager configManager;
    private int messageWhat;
    private Handler handler;

    PreviewFrameCallback(ConfigManager configManager) {
        this.configManager = configManager;
    }

    void setHandler(Handler handler, int message) {
        this.handler = handler;
        this.messageWhat = message;
    }

    /**
     * 返回一帧图片
     * 发消息给 handler ，handler 把消息 消息队列
     *
     * @param data   图片
     * @param camera 摄像头
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = configManager.getCameraResolution();
        //保证handler存在
        if (handler != null) {
            Message message = handler.obtainMessage(messageWhat, size.width, size.height, data);
            //发消息到消息队列中
            message.sendToTarget();
            // Cleared after sending, so each setHandler call yields at most one message; later
            // frames are only logged.
            handler = null;
        } else {
            Log.v(TAG, "no handler callback.");
        }
    }
}
