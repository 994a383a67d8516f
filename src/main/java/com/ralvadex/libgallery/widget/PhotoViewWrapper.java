/*
 * Wraps a PhotoView so that a tap or a fast horizontal fling finishes the Activity hosting it. It
 * loads an image URL into the view through the shared ImageLoader, with caching and a background
 * color as placeholder and error image. loadImage stores the URL and callback, so displayImage can
 * be called again later to reload the same image with the same callback.
 */
package com.ralvadex.libgallery.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.TintContextWrapper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.ralvadex.libgallery.R;
import com.luck.picture.lib.photoview.OnSingleFlingListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.drarono.root.image.ImageLoadCallback;
import com.drarono.root.image.ImageLoader;

/**
 * Description : 封装PhotoView
 */
public class PhotoViewWrapper {

    private final static String TAG = "PhotoViewWrapper";
    private PhotoView photoView;
    private String imageUrl;
    private LoadCallback loadCallback;

    public PhotoViewWrapper(PhotoView photoView) {
        this.photoView = photoView;
        if (photoView != null) {
            // Limits zoom to twice the fitted size.
            photoView.setMaximumScale(2.0f);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击，关闭父Activity
                    closeHostActivity(v);
                }
            });

            photoView.setOnSingleFlingListener(new OnSingleFlingListener() {
                @Override
                public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
                    Log.d(TAG, "onFling: ---------velocityX[" + velocityX + "]------velocityY[" + velocityY + "]");
                    // Only horizontal speed is checked, and only above 4000 does the Activity
                    // close; returning false reports the fling as not consumed.
                    if (Math.abs(velocityX) > 4000) {
                        closeHostActivity(PhotoViewWrapper.this.photoView);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 加载图片
     *
     * @param imageUrl     图片url
     * @param loadCallback 加载回调
     */
    public void loadImage(String imageUrl, LoadCallback loadCallback) {
        this.imageUrl = imageUrl;
        this.loadCallback = loadCallback;
        displayImage();
    }

    public void displayImage() {
        // With no PhotoView nothing loads and onLoadStart is not called.
        if (photoView == null) return;
        // onLoadStart fires before the request is built, so a loading indicator can be shown
        // first.
        if (loadCallback != null) loadCallback.onLoadStart();

        ImageLoader.load(imageUrl)
                .setUseCache(true)
                .setPlaceholderRes(R.color.gallery_pic_load_bg)
                .setErrorRes(R.color.gallery_pic_load_bg)
                .setCallback(this.loadCallback)
                .into(photoView);
    }

    private void closeHostActivity(View view) {
        if (view == null) return;
        Context context = view.getContext();
        // An AppCompat tint wrapper can sit between the view and its Activity, so one wrapper
        // level is removed before the Activity check; any other context finishes nothing.
        if (context instanceof TintContextWrapper) {
            context = ((TintContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Default image callback: onResourceReady returns false, and subclasses supply onLoadStart,
     * which displayImage calls.
     */
    public static abstract class LoadCallback implements ImageLoadCallback {

        @Override
        public boolean onResourceReady(Drawable resource) {
            return false;
        }

        protected abstract void onLoadStart();
    }


}
