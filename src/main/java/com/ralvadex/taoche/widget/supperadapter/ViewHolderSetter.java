/*
 * Declares one setter per kind of change to a row's child view. Each takes the child's view id and
 * returns Object, so an implementing holder can return itself for chained calls.
 */
package com.ralvadex.taoche.widget.supperadapter;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.v7.widget.RecyclerView;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;

/**
 * Setters of a row's child views, addressed by view id; each returns the holder.
 */
public interface ViewHolderSetter {
    /**
     * alpha is annotated to range from 0, transparent, to 1, opaque.
     */
    Object alpha(int viewId, @FloatRange(from = 0.0, to = 1.0) float alpha);
    Object textColor(int viewId, int color);
    Object textColorStates(int viewId, ColorStateList csl);
    Object imageBitmap(int viewId, Bitmap bitmap);
    Object colorFilter(int viewId, ColorFilter filter);
    Object imageDrawable(int viewId, Drawable drawable);
    /**
     * Takes a Uri, while imageBitmap and imageDrawable take the image itself and imageResource
     * takes a resource id.
     */
    Object imageUri(int viewId, Uri uri);
    Object recyclerAdapter(int viewId, RecyclerView.Adapter adapter);
    Object movementMethod(int viewId, MovementMethod movement);
    Object onClickListener(int viewId, View.OnClickListener listener);
    Object onLongClickListener(int viewId, View.OnLongClickListener listener);
    Object onTouchListener(int viewId, View.OnTouchListener listener);
    /**
     * Takes a list Adapter for a child, unlike recyclerAdapter, which takes a RecyclerView
     * adapter.
     */
    Object adapter(int viewId, Adapter adapter);
    Object scaleType(int viewId, ImageView.ScaleType scaleType);
    Object text(int viewId, CharSequence text);
    Object tag(int viewId, Object tag);
    Object enabled(int viewId, boolean enabled);
    Object rating(int viewId, float rating);
    /**
     * Takes a drawable resource id rather than a loaded image.
     */
    Object imageResource(int viewId, @DrawableRes int imageResId);
    Object checked(int viewId, boolean checked);
    Object backgroundResource(int viewId, @DrawableRes int backgroundRes);
    /**
     * Takes a packed colour int, while backgroundResource takes a drawable resource id.
     */
    Object backgroundColor(int viewId, @ColorInt int color);
    Object colorFilterColor(int viewId, int color);
    Object visibility(int viewId, int value);
    Object max(int viewId, int max);
    Object progress(int viewId, int progress);
}
