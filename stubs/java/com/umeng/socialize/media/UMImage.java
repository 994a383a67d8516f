// Stand-in for the Umeng share SDK (com.umeng.socialize.media), not the vendor's code.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    public enum CompressStyle {
        QUALITY
    }

    public CompressStyle compressStyle;

    /**
     * These constructors drop their image; the real UMImage keeps it.
     */
    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, String imageUrl) {
    }

    public UMImage(Context context, int drawableRes) {
    }
}
