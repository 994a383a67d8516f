package app.util;

public interface PlayerCallback {

    /**
     * 播放器出错
     */
    void onError(String errorMsg, int networkQuality);
    /**
     * 准备播放
     */
    void onStart();

    /**
     * 暂停播放
     */
    void onPause();

    /**
     * 停止播放
     */
    void onStop();

    /**
     * 继续播放
     */
    void onResume();

    /**
     * 释放资源
     */
    void onRelease();

    /**
     * 播放结束
     */
    void onComplete();

    /**
     * Unlike the other lifecycle callbacks, this one carries a flag: whether the player is now
     * visible to the user.
     */
    void onVisibilityChanged(boolean isVisibleToUser);

}
