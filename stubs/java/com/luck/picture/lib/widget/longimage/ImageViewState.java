// Stand-in for PictureSelector's long-image view (com.luck.picture.lib.widget.longimage), not the
// vendor's code: a starting scale, centre and orientation, which the plain view here does not use.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState {

    public ImageViewState(float scale, PointF center, int orientation) {
    }
}
