/*
 * Declares an image loader that is set up once with the Application and paused or resumed per
 * Context. It delivers an ImageRequest's image into an ImageView, a SaveCallback, a Drawable or an
 * RxJava stream of Bitmaps.
 */
package com.drarono.root.image;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import io.reactivex.Observable;

interface ImageLoader2 {
    void init(Application app);

    void pause(Context context);

    void resume(Context context);

    void display(ImageRequest request, ImageView imageView);

    void clearCache(Context context);

    void load(Context context, ImageRequest request, SaveCallback callback);

    Drawable loadDrawable(ImageRequest request);


    Observable<Bitmap> loadBitmap(Context context, String url);
}
