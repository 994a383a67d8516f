/*
 * Loads an image URL into an ImageView through ImageLoader's builder at 20×20 with an 8-pixel
 * radius on the left corners. It waits until the callback has fired and the view holds the
 * drawable the callback received. It then draws that drawable into a bitmap to read the corner
 * pixels. Native graphics mode is what makes the drawing produce real pixels.
 */
package com.drarono.root.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.root.glide.CornerType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A picture the app loads: a car photo the stand-in's data hold, fetched through the app's client
 * by the image loader the app's start set up, shown with rounded corners.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    @Test
    public void requestLoadsUrlThroughGlideIntoViewWithRoundedCorners() {
        Activity activity = TestApp.open(Activity.class);
        ImageView view = new ImageView(activity);
        final Drawable[] ready = new Drawable[1];
        ImageLoader.load("http://images.example/taoche/top1.png")
                .setSize(20, 20)
                .setCornerRadius(8, CornerType.LEFT)
                .setCallback(new ImageLoadCallback() {
                    @Override
                    public boolean onResourceReady(Drawable resource) {
                        ready[0] = resource;
                        // The await below expects the view to end up holding this same drawable
                        // after the callback returns.
                        return false;
                    }

                    @Override
                    public void onFailed() {
                    }
                })
                .into(view);

        assertTrue(TestApp.await(() -> ready[0] != null && view.getDrawable() == ready[0]));
        Bitmap shown = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        Drawable drawable = view.getDrawable();
        // Gives the drawable the 20×20 area the load asked for, so its corners fall on the
        // bitmap's corner pixels.
        drawable.setBounds(0, 0, 20, 20);
        drawable.draw(new Canvas(shown));
        // Pixel (19,0) is on the top-right corner, which CornerType.LEFT leaves square, so it is
        // opaque. Pixel (0,0) lies outside the 8-pixel rounding, so it is transparent.
        assertEquals(255, Color.alpha(shown.getPixel(19, 0)));
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
    }
}
