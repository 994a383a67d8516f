// Stand-in for PictureSelector's PhotoView (com.luck.picture.lib.photoview), not the vendor's code.
package com.luck.picture.lib.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
