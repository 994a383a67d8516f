// A stand-in for the ijk media player of the Tencent LiteAV SDK (not the vendor's code), which is not served here: a player
// that passes every call to the one it wraps.
package com.tencent.ijk.media.player;

public class MediaPlayerProxy implements IMediaPlayer {
    private final IMediaPlayer backend;

    public MediaPlayerProxy(IMediaPlayer backend) {
        this.backend = backend;
    }

    public IMediaPlayer getInternalMediaPlayer() {
        return backend;
    }

    @Override
    public boolean isPlaying() {
        return backend.isPlaying();
    }

    @Override
    public void stop() {
        backend.stop();
    }

    @Override
    public void release() {
        backend.release();
    }
}
