/*
 * Thin wrapper that loads a URL into an ImageView through com.drarono.root.image.ImageLoader with
 * setUseCache(true) on each call.
 */
package app.util;

import android.app.Application;
import android.widget.ImageView;

public class ImageLoader2 {
    public static void loadImage(String url, ImageView target) {
        com.drarono.root.image.ImageLoader.load(url, false).setUseCache(true).into(target);
    }

    public static void loadImage(String url, ImageView target, boolean enableCache) {
        com.drarono.root.image.ImageLoader.load(url).setUseCache(true).into(target);
    }

    public static void initImageLoader(Application context) {

    }
}
