/*
 * Declares the image operations callers use: showing a request in an ImageView, and loading it as
 * a Drawable or into a SaveCallback. It also covers pausing and resuming per context, clearing the
 * cache, reacting to low memory, and fetching a bitmap as an Observable.
 */
package com.drarono.root.image;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import io.reactivex.Observable;

/**
 * The loader behind ImageLoader and ImageRequest (ImageLoaderImpl on Glide).
 */
public interface ImageService {
    void display(ImageRequest request, ImageView imageView);

    Drawable loadDrawable(ImageRequest request);

    void load(Context context, ImageRequest request, SaveCallback callback);

    void pause(Context context);

    void resume(Context context);

    void clearCache(Application app);

    void setLowMemory(Context context);

    Observable<Bitmap> loadBitmap(Context context, String url);
}
