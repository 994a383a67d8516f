/*
 * Fluent description of one image load, created by ImageLoader.load from the default options and
 * then adjusted with setters. into, save and getBitmap pass it to the shared loader, whose display
 * and load read it through the package-private getters. Those getters resolve precedence: loading
 * mode overrides the placeholder and error drawables, and with no explicit placeholder, one is
 * picked from defaultType.
 */
package com.drarono.root.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.drarono.root.R;
import com.drarono.root.glide.CornerType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ImageRequest {


    private boolean fitCenter;
    private boolean circle;
    private int placeholderRes;
    private boolean cacheable;
    private boolean useLoadingRes;
    private int errorRes;
    private int loadingRes;
    private CornerType cornerType;
    private int cornerRadius;
    private Transformation<Bitmap> transformation;
    private int width;
    private int height;
    private String url;
    /**
     * Defaults to true, so requests that never call setUseCache share Glide's caches.
     */
    private boolean useCache = true;
    private ImageLoadCallback callback;
    /**
     * Used only when no placeholder is set and loading mode is off; starts as the light normal
     * holder.
     */
    private ImageDetaultType defaultType = ImageDetaultType.IMGTYPE_LIGHT_NORMAL;

    /**
     * Copies the three drawables but not crossFade; options must not be null, since its fields are
     * read directly.
     */
    public static ImageRequest fromOptions(ImageOptions options) {
        ImageRequest request = new ImageRequest();
        request.setErrorRes(options.errorRes);
        request.setPlaceholderRes(options.placeholderRes);
        request.setLoadingRes(options.loadingRes);
        return request;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    int getPlaceholderRes() {

        // Loading mode wins even over an explicit placeholder. A positive placeholderRes comes
        // next, so 0 falls through to the defaultType lookup.
        if (isUseLoadingRes()) {
            return this.loadingRes;
        } else if (placeholderRes > 0) {
            return placeholderRes;
        }

        int returnRes = 0;

        ImageDetaultType defaultType = this.getDefaultType();

        if (defaultType == ImageDetaultType.IMGTYPE_LIGHT_NORMAL) {
            returnRes = R.drawable.imageloader_default_holder_light_normal;
        } else if (defaultType == ImageDetaultType.IMGTYPE_LIGHT_BIG) {
            returnRes = R.drawable.imageloader_default_holder_light_big;
        } else if (defaultType == ImageDetaultType.IMGTYPE_LIGHT_SMALL) {
            returnRes = R.drawable.imageloader_default_holder_light_small;
        } else if (defaultType == ImageDetaultType.IMGTYPE_DARK_NORMAL) {
            returnRes = R.drawable.imageloader_default_holder_dark_normal;
        } else if (defaultType == ImageDetaultType.IMGTYPE_DARK_SMALL) {
            returnRes = R.drawable.imageloader_default_holder_dark_small;
        }

        // A null defaultType matches no branch and yields 0, which display treats as no
        // placeholder because it only applies values above 0.
        return returnRes;
    }

    boolean isCircle() {
        return circle;
    }

    boolean isFitCenter() {
        return fitCenter;
    }

    boolean isCacheable() {
        return cacheable;
    }

    boolean isUseLoadingRes() {
        return useLoadingRes;
    }

    int getErrorRes() {
        // In loading mode, the loading drawable stands in for the error drawable as well.
        return isUseLoadingRes() ? loadingRes : errorRes;
    }

    String getUrl() {
        return url;
    }

    int getLoadingRes() {
        return loadingRes;
    }

    int getCornerRadius() {
        return cornerRadius;
    }

    CornerType getCornerType() {
        return cornerType;
    }

    ImageLoadCallback getCallback() {
        return callback;
    }

    Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    /**
     * Both sides must be non-zero for display to override the size; either one at 0 leaves sizing
     * to Glide.
     */
    public ImageRequest setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageRequest setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    public ImageRequest setFitCenter(boolean fitCenter) {
        this.fitCenter = fitCenter;
        return this;
    }

    public ImageRequest setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public ImageRequest setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    public ImageRequest setUseLoadingRes(boolean showLoading) {
        this.useLoadingRes = showLoading;
        return this;
    }

    public ImageRequest setErrorRes(int error) {
        this.errorRes = error;
        return this;
    }

    public ImageRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public ImageRequest setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public ImageRequest setLoadingRes(int loading) {
        this.loadingRes = loading;
        return this;
    }

    /**
     * A non-null transformation replaces the corner-radius transformation in display, unless
     * loading mode is on, which drops all transformations.
     */
    public ImageRequest setTransformation(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
        return this;
    }

    /**
     * Rounds all corners; for example, setCornerRadius(8) equals setCornerRadius(8,
     * CornerType.ALL).
     */
    public ImageRequest setCornerRadius(int cornerRadius) {
        return setCornerRadius(cornerRadius, CornerType.ALL);
    }

    public ImageRequest setCornerRadius(int cornerRadius, CornerType cornerType) {
        this.cornerRadius = cornerRadius;
        this.cornerType = cornerType;
        return this;
    }

    public ImageRequest setCallback(ImageLoadCallback callback) {
        this.callback = callback;
        return this;
    }

    public ImageDetaultType getDefaultType() {
        return defaultType;
    }

    public ImageRequest setDefaultType(ImageDetaultType defaultType) {
        this.defaultType = defaultType;
        return this;
    }

    /**
     * With no loader yet, this returns an Observable that errors on subscribe, so callers get
     * onError rather than a null.
     */
    public Observable<Bitmap> getBitmap(Context context) {

        if (ImageLoader.loader != null) {
            return ImageLoader.loader.loadBitmap(context, getUrl());
        } else {
            return Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                    throw new RuntimeException("demo image service is not avaliable");
                }
            });
        }

    }

    /**
     * Does nothing before ImageLoader.init has created the loader.
     */
    public void into(ImageView imageView) {
        if (ImageLoader.loader != null) {
            ImageLoader.loader.display(this, imageView);
        }
    }

    /**
     * Before init, this returns without calling the callback at all; afterwards, the loader
     * reports through onSaved or onFailed.
     */
    public void save(Context context, SaveCallback callback) {
        if (ImageLoader.loader != null) {
            ImageLoader.loader.load(context, this, callback);
        }
    }
}
