/*
 * Static entry point that must be initialised once. init stores the default options, creates the
 * shared ImageLoaderImpl with a low memory category, and ties logging to crossFade. Each load call
 * builds a fresh ImageRequest from those options, and the request reaches the loader through the
 * package-visible field.
 */
package com.drarono.root.image;

import android.app.Application;
import android.content.Context;

public class ImageLoader {

    /**
     * Read directly by ImageRequest to display, save and fetch bitmaps; null until init runs.
     */
    static ImageService loader;

    private static ImageOptions options;

    public static void init(Context context, ImageOptions defaultOptions) {
        if (defaultOptions == null) {
            Logger.error("you need to config default imageloader");
        }
        options = defaultOptions;
        loader = new ImageLoaderImpl();
        loader.setLowMemory(context);

        Logger.setEnabled(defaultOptions.crossFade);

    }

    public static ImageRequest load(String url) {
        return ImageRequest.fromOptions(options).setUrl(url);
    }

    /**
     * cacheable is stored as useCache. False makes display add a time signature, so every call
     * loads fresh.
     */
    public static ImageRequest load(String url, boolean cacheable) {
        return ImageRequest.fromOptions(options).setUrl(url).setUseCache(cacheable);
    }


    public static void pauseRequests(Context context) {

        // Application contexts are skipped, and any Throwable from pausing or resuming is printed
        // rather than thrown.
        if (context instanceof Application) {
            return;
        }

        if (loader != null) {
            try {
                loader.pause(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    public static void resumeRequests(Context context) {
        if (context instanceof Application) {
            return;
        }

        if (loader != null) {
            try {
                loader.resume(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void clearDiskCache(Application app) {
        loader.clearCache(app);
    }


}
