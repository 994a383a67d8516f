/*
 * Reports display results; returning true from onResourceReady stops Glide from setting the
 * drawable itself.
 */
package com.drarono.root.image;

import android.graphics.drawable.Drawable;

public interface ImageLoadCallback {
    boolean onResourceReady(Drawable resource);

    void onFailed();
}
