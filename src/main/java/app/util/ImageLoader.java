/*
 * Holds one eagerly created shared instance, returned by getInstance, with init and displayImage
 * as its entry points.
 */
package app.util;

import android.app.Application;
import android.widget.ImageView;

public class ImageLoader {
    private static ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance(){
        return INSTANCE;
    }
    public void init(Application application,boolean isDebug){

    }
    public void displayImage(String url, ImageView imageView){

    }
}
