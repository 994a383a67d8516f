/*
 * Reports a bitmap load result, keyed by an int id.
 */
package com.drarono.ssp.ad;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onSuccess(int id, Bitmap bitmap);

    void onError(int id);


}
