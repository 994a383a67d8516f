// Stand-in for PictureSelector's long-image view (com.luck.picture.lib.widget.longimage), not the
// vendor's code: the picture a SubsamplingScaleImageView shows.
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

public class ImageSource {

    final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * A picture from a bitmap.
     */
    public static ImageSource O00000Oo(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }
}
