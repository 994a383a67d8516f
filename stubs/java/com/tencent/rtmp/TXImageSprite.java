// A stand-in for the Tencent LiteAV SDK (not the vendor's code), which is not served here: the seek
// thumbnails of a video; with no decoder there are no thumbnails.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public class TXImageSprite {
    public TXImageSprite(Context context) {
    }

    public void setVTTUrlAndImageUrls(String vttUrl, List<String> imageUrls) {
    }

    public Bitmap getThumbnail(float seconds) {
        return null;
    }

    public void release() {
    }
}
