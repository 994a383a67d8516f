// A stand-in for the ijk media player of the Tencent LiteAV SDK (not the vendor's code), which is not served here: a player
// with no decoder: nothing plays and no track is selected.
package com.tencent.ijk.media.player;

public class IjkMediaPlayer implements IMediaPlayer {
    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void stop() {
    }

    @Override
    public void release() {
    }

    public void selectTrack(int track) {
    }

    public void deselectTrack(int track) {
    }

    public int getSelectedTrack(int trackType) {
        return -1;
    }
}
