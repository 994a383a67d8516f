/*
 * Declares fluent setters that act on a child view chosen by id, and each returns VH so that calls
 * can be chained. The operations match ViewHelper's single-view setters, with the view id added as
 * the first parameter.
 */
package app.util;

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
 * VH is the type each setter returns; implementations return it so that calls chain.
 */
public interface ViewBinder<VH> {
    VH setText(int viewId, CharSequence value);
    /**
     * The ColorStateList form gives different colors per view state, while the int overload below
     * sets one color.
     */
    VH setTextColor(int viewId, ColorStateList value);
    VH setMovementMethod(int viewId, MovementMethod value);
    /**
     * Takes a drawable resource id, not a Drawable.
     */
    VH setImageResource(int viewId, @DrawableRes int imageResId);
    VH setImageDrawable(int viewId, Drawable drawable);
    VH setImageBitmap(int viewId, Bitmap bitmap);
    VH setImageUri(int viewId, Uri imageUri);
    VH setScaleType(int viewId, ImageView.ScaleType scaleType);
    /**
     * Expects a resolved color int, not a color resource id.
     */
    VH setBackgroundColor(int viewId, @ColorInt int color);
    VH setBackgroundResource(int viewId, @DrawableRes int resId);
    VH setColorFilter(int viewId, ColorFilter colorFilter);
    /**
     * Takes a plain color int, unlike setColorFilter, which takes a ColorFilter.
     */
    VH setColorFilterValue(int viewId, int filterColor);
    /**
     * Alpha runs from 0, transparent, to 1, opaque.
     */
    VH setAlpha(int viewId, @FloatRange(from = 0.0, to = 1.0) float value);
    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    VH setVisibility(int viewId, int visibility);
    VH setMax(int viewId, int max);
    VH setProgress(int viewId, int progress);
    VH setRating(int viewId, float rating);
    /**
     * Stores an arbitrary object on the child view for later retrieval.
     */
    VH setTag(int viewId, Object tag);
    VH setEnabled(int viewId, boolean enabled);
    /**
     * For AdapterView-style adapters; a RecyclerView takes the RecyclerView.Adapter overload instead.
     */
    VH setAdapter(int viewId, Adapter adapter);
    VH setAdapter(int viewId, RecyclerView.Adapter adapter);
    VH setChecked(int viewId, boolean checked);
    /**
     * Listener setters replace any listener of the same kind on that view.
     */
    VH setOnClickListener(int viewId, View.OnClickListener listener);
    VH setOnLongClickListener(int viewId, View.OnLongClickListener listener);
    VH setTextColor(int viewId, int textColor);
    VH setOnTouchListener(int viewId, View.OnTouchListener listener);
}
