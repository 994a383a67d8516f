// A stand-in for the Tencent LiteAV SDK (not the vendor's code), which is not served here: the seek
// thumbnails of a video; with no decoder there are no thumbnails.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public class TXImageSprite {
    private String vttUrl;
    private List<String> imageUrls;

    public TXImageSprite(Context context) {
    }

    public void setVTTUrlAndImageUrls(String vttUrl, List<String> imageUrls) {
        this.vttUrl = vttUrl;
        this.imageUrls = imageUrls;
    }

    public Bitmap getThumbnail(float seconds) {
        return null;
    }

    public void release() {
        vttUrl = null;
        imageUrls = null;
    }
}
