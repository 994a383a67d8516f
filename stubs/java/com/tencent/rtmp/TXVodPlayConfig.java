// A stand-in for the Tencent LiteAV SDK (not the vendor's code), which is not served here: a video
// player's cache settings, which change nothing here.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setCacheFolderPath(String path) {
    }

    public void setMaxCacheItems(int maxCacheItems) {
    }
}
