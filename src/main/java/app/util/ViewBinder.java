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
 * Setters addressed by child view id. Each returns VH so that calls can be chained.
 */
public interface ViewBinder<VH> {
    VH setText3(int viewId, CharSequence value);
    VH setTextColors(int viewId, ColorStateList value);
    VH setMovementMethod3(int viewId, MovementMethod value);
    VH setImageResource3(int viewId, @DrawableRes int imageResId);
    VH setImageDrawable3(int viewId, Drawable drawable);
    VH setImageBitmap3(int viewId, Bitmap bitmap);
    VH setImageUri(int viewId, Uri imageUri);
    VH setScaleType3(int viewId, ImageView.ScaleType scaleType);
    VH setBackgroundColor2(int viewId, @ColorInt int color);
    VH setBackgroundResource2(int viewId, @DrawableRes int resId);
    VH setColorFilter3(int viewId, ColorFilter colorFilter);
    /**
     * Takes a plain color int, unlike setColorFilter3, which takes a ColorFilter.
     */
    VH setColorFilterColor(int viewId, int filterColor);
    /**
     * Alpha is limited to the range 0.0 (transparent) to 1.0 (opaque).
     */
    VH setAlpha(int viewId, @FloatRange(from = 0.0, to = 1.0) float value);
    VH setVisibility2(int viewId, int visibility);
    VH setMax3(int viewId, int max);
    VH setProgress3(int viewId, int progress);
    VH setRating4(int viewId, float rating);
    VH setTag3(int viewId, Object tag);
    VH setEnabled2(int viewId, boolean enabled);
    /**
     * For AdapterView-style adapters; a RecyclerView takes setRecyclerAdapter instead.
     */
    VH setAdapter3(int viewId, Adapter adapter);
    VH setRecyclerAdapter(int viewId, RecyclerView.Adapter adapter);
    VH setChecked3(int viewId, boolean checked);
    VH setOnClickListener3(int viewId, View.OnClickListener listener);
    VH setOnLongClickListener3(int viewId, View.OnLongClickListener listener);
    VH setTextResource(int viewId, int resId);
    VH setOnTouchListener3(int viewId, View.OnTouchListener listener);
}
