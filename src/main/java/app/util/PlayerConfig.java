/*
 * Holds one shared, mutable set of player settings; getInstance always returns the same object, so
 * a change made through one caller is seen by all.
 */
package app.util;

/**
 * 播放器基础配置: disk cache size, render mode and decoder, shared by every player view.
 */
public class PlayerConfig {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final PlayerConfig INSTANCE = new PlayerConfig();

    // 缓存的视频个数
    public int maxCacheItems = 5;
    // 0: 铺满, the video fills the view
    public int renderMode = 0;
    // 硬件解码
    public boolean hardwareDecode = true;

    public static PlayerConfig getInstance() {
        return INSTANCE;
    }
}
