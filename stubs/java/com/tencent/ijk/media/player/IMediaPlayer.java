// A stand-in for the ijk media player of the Tencent LiteAV SDK (not the vendor's code), which is not served here: a media player.
package com.tencent.ijk.media.player;

public interface IMediaPlayer {
    boolean isPlaying();

    void stop();

    void release();
}
