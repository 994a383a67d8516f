package com.drarono.root.image;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.drarono.root.glide.CornerType;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void requestLoadsUrlThroughGlideIntoViewWithRoundedCorners() throws Exception {
        Bitmap red = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        final byte[] body = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/car.png", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
        server.start();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        ImageLoader.init(activity.getApplication(), new ImageOptions.Builder().build());
        final Drawable[] ready = new Drawable[1];
        ImageLoader.load("http://127.0.0.1:" + server.getAddress().getPort() + "/car.png")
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
        assertEquals(Color.RED, shown.getPixel(19, 0));
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
    }
}
