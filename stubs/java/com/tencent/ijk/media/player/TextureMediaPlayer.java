// A stand-in for the ijk media player of the Tencent LiteAV SDK (not the vendor's code), which is not served here: a proxy
// rendering to a texture.
package com.tencent.ijk.media.player;

public class TextureMediaPlayer extends MediaPlayerProxy {

    public TextureMediaPlayer(IMediaPlayer backend) {
        super(backend);
    }
}
