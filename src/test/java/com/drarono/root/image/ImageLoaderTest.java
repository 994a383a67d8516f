package com.drarono.root.image;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util.StandInNetwork;

import com.drarono.root.glide.CornerType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    @Test
    public void requestLoadsUrlThroughGlideIntoViewWithRoundedCorners() throws Exception {
        // A car photo the stand-in's data hold, fetched through the app's client.
        StandInNetwork.start();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        ImageLoader.init(activity.getApplication(), new ImageOptions.Builder().build());
        final Drawable[] ready = new Drawable[1];
        ImageLoader.load("http://images.example/taoche/top1.png")
                .setSize(20, 20)
                .setCornerRadius(8, CornerType.LEFT)
                .setCallback(new ImageLoadCallback() {
                    @Override
                    public boolean onResourceReady(Drawable resource) {
                        ready[0] = resource;
                        return false;
                    }

                    @Override
                    public void onFailed() {
                    }
                })
                .into(view);

        long deadline = System.currentTimeMillis() + 10000;
        while (view.getDrawable() == null && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull(ready[0]);
        Bitmap shown = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        Drawable drawable = view.getDrawable();
        drawable.setBounds(0, 0, 20, 20);
        drawable.draw(new android.graphics.Canvas(shown));
        assertEquals(255, Color.alpha(shown.getPixel(19, 0)));
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
    }
}
