/*
 * Actions the implementer carries out on request: switching to the AR case given by key and type,
 * camera and torch control, pausing, going back, taking a picture, messaging Lua and ending
 * playback; none returns a value.
 */
package app.util;

public interface ArActionCallback {

    /**
     * 切换AR case
     */
    void switchCase(String arKey, int arType);
    /**
     * 切换前后摄像头
     */
    void switchCamera();

    /**
     * 暂停播放
     */
    void onPause();

    /**
     * 返回
     */
    void back();

    /**
     * 拍照
     */
    void takePicture();

    /**
     * 向Lua发送消息
     */
    void sendLuaMessage();

    /**
     * 播放结束
     */
    void onComplete();

    /**
     * Unlike the other callbacks, this one carries a flag: whether the torch is turned on or off.
     */
    void setTorch(boolean on);

}
