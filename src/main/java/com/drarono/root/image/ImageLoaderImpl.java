/*
 * Glide-backed image service that turns an ImageRequest into a load. display checks the view and
 * its activity, then sets size, transformation, signature, background placeholder and error
 * drawable. It hands the view to Glide with a RequestListenerImpl that clears the placeholder and
 * relays results to the request's callback. load downloads the source file on an io thread, copies
 * it into the album, asks the media scanner to index it and reports on the main thread through
 * SaveCallback. loadBitmap wraps a blocking Glide bitmap fetch in an Observable; the remaining
 * methods forward to Glide's request manager or global instance.
 */
package com.drarono.root.image;


import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.drarono.root.glide.GlideApp;
import com.drarono.root.glide.GlideRequest;
import com.drarono.root.glide.ScaleCornerTransform;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ImageLoaderImpl implements ImageService {

    @Override
    public void display(final ImageRequest request, ImageView imageView) {
        Log.e("load", "load");
        final Context context = imageView != null ? imageView.getContext() : null;
        if (imageView == null || request == null || context == null) {
            return;
        }

        // Glide rejects loads for a destroyed activity, so a finishing or destroyed activity ends
        // the call before any request is built.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        GlideRequest<Drawable> requestBuilder = GlideApp.with(imageView)
                .load(request.getUrl());

        int width = request.getWidth();
        int height = request.getHeight();
        // The override applies only when both sides are set; setSize(300, 0) leaves Glide to size
        // from the view.
        if (width != 0 && height != 0) {
            requestBuilder.override(width, height);
        }

        // Precedence: loading mode disables transformations, then an explicit request
        // transformation applies, then ScaleCornerTransform is built from the request's corner
        // radius, corner type and the view's scale type.
        if (request.isUseLoadingRes()) {
            requestBuilder.apply(RequestOptions.noTransformation());
        } else {
            if (request.getTransformation() != null) {
                requestBuilder.apply(RequestOptions.bitmapTransform(request.getTransformation()));
            } else {
                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                if (imageView != null) {
                    scaleType = imageView.getScaleType();
                }
                requestBuilder.apply(RequestOptions.bitmapTransform(new ScaleCornerTransform(request.getCornerRadius(),
                        request.getCornerType(), scaleType)));
            }
        }

        // With useCache false, each call gets a new time-based signature, so results cached earlier
        // are never reused.
        if (!request.isUseCache()) {
            requestBuilder.signature(new ObjectKey(System.currentTimeMillis()));
        }

        // The placeholder is drawn as the view's background rather than as a Glide placeholder,
        // and the view's padding is zeroed. RequestListenerImpl resets the background to
        // transparent when the image arrives.
        if (request.getPlaceholderRes() > 0) {
            if (imageView != null) {
                imageView.setBackgroundResource(request.getPlaceholderRes());
            }
            imageView.setPadding(0, 0, 0, 0);
        }

        // getErrorRes returns the loading drawable instead when loading mode is on.
        requestBuilder.error(request.getErrorRes());

        requestBuilder.listener(new RequestListenerImpl(request.getCallback()))
                .into(imageView);
    }

    //居中裁剪
    private boolean isCenterCrop(ImageView imageView) {
        if (imageView == null) return false;

        return imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP;
    }

    //居中适应
    private boolean isFitCenter(ImageView imageView) {
        if (imageView == null) return false;

        return imageView.getScaleType() == ImageView.ScaleType.FIT_CENTER;
    }

    @Override
    public Drawable loadDrawable(ImageRequest request) {
        return null;
    }

    @Override
    public void load(final Context context, final ImageRequest request, final SaveCallback callback) {
        if (context == null || request == null) {
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        // The download blocks inside subscribe, which runs on the io scheduler; results and errors
        // are delivered on the main thread.
        Observable.create(new ObservableOnSubscribe<File>() {

            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                if (context != null) {
                    // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the file is fetched
                    // without resizing. get() throws on failure, and the error consumer reports
                    // it.
                    File file = GlideApp.with(context).download(request.getUrl()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get(); //加载文件
                    emitter.onNext(FileUtil.copyToAlbum(file));
                } else {
                    if (callback != null) {
                        callback.onFailed();
                    }
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onSuccess((File) o);
            }

            public void onSuccess(File file) throws Exception {
                if (file != null && context != null) {
                    // Broadcasting the file URI asks the media scanner to index the saved copy so
                    // galleries can show it.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
                    if (callback != null) {
                        callback.onSaved(file.getAbsolutePath());
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onError((Throwable) o);
            }

            // An exception from the download or the album copy ends here and becomes onFailed.
            public void onError(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    @Override
    public void pause(Context context) {
        if (context != null) {
            // Pause and resume act on the RequestManager for this context, so only that context's
            // loads are held.
            GlideApp.with(context).pauseRequests();
        }
    }

    @Override
    public void resume(Context context) {
        if (context != null) {
            GlideApp.with(context).resumeRequests();
        }
    }

    @Override
    public void clearCache(Application app) {
        if (app != null) {
            GlideApp.get(app).clearDiskCache();
        }
    }

    @Override
    public void setLowMemory(Context context) {
        if (context != null) {
            // MemoryCategory.LOW shrinks Glide's memory cache and bitmap pool to half their
            // default sizes.
            GlideApp.get(context).setMemoryCategory(MemoryCategory.LOW);
        }
    }

    @Override
    public Observable<Bitmap> loadBitmap(final Context context, final String url) {
        // Nothing runs until subscription. The fetch then blocks an io thread, and a failed or
        // null result is reported through onError as a RuntimeException. Callers choose their own
        // observing scheduler.
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap bitmap = null;
                try {
                    bitmap = GlideApp.with(context).asBitmap().load(url).submit().get();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    throw new RuntimeException("excute ImageService getBitmap ,[" + url + "] is not avaliable");
                }
                emitter.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Bridges Glide's listener to ImageLoadCallback; a null callback is allowed.
     */
    public static class RequestListenerImpl implements RequestListener<Drawable> {
        private ImageLoadCallback callback;


        public RequestListenerImpl(ImageLoadCallback callback) {
            this.callback = callback;
        }


        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (callback != null) {
                callback.onFailed();
            }
            // Returning false lets Glide go on to show the error drawable.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (target instanceof ViewTarget) {
                // Targets created by into(imageView) wrap the ImageView, so the cast matches the
                // views this class loads into.
                ImageView imageView = (ImageView) ((ViewTarget) target).getView();
                if (imageView != null) {
                    Logger.info("view: width:[" + imageView.getMeasuredWidth() + "],height[" + imageView.getMeasuredHeight() + "]");
                    //加载完成后清除占位背景
                    imageView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
            Logger.info("resource: width:[" + resource.getIntrinsicWidth() + "],height[" + resource.getIntrinsicHeight() + "]");
            if (callback != null) {
                // The callback's answer decides whether Glide still sets the drawable; with no
                // callback, Glide sets it.
                return callback.onResourceReady(resource);
            }
            return false;
        }
    }
}
