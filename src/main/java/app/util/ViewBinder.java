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
    VH setText4(int viewId, CharSequence value);
    VH setTextColor5(int viewId, ColorStateList value);
    VH setMovementMethod4(int viewId, MovementMethod value);
    VH setImageResource4(int viewId, @DrawableRes int imageResId);
    VH setImageDrawable4(int viewId, Drawable drawable);
    VH setImageBitmap4(int viewId, Bitmap bitmap);
    VH setImageUri2(int viewId, Uri imageUri);
    VH setScaleType4(int viewId, ImageView.ScaleType scaleType);
    VH setBackgroundColor3(int viewId, @ColorInt int color);
    VH setBackgroundResource3(int viewId, @DrawableRes int resId);
    VH setColorFilter4(int viewId, ColorFilter colorFilter);
    /**
     * Takes a plain color int, unlike setColorFilter4, which takes a ColorFilter.
     */
    VH setColorFilterValue(int viewId, int filterColor);
    /**
     * Alpha is limited to the range 0.0 (transparent) to 1.0 (opaque).
     */
    VH setAlpha3(int viewId, @FloatRange(from = 0.0, to = 1.0) float value);
    VH setVisibility3(int viewId, int visibility);
    VH setMax4(int viewId, int max);
    VH setProgress4(int viewId, int progress);
    VH setRating5(int viewId, float rating);
    VH setTag4(int viewId, Object tag);
    VH setEnabled3(int viewId, boolean enabled);
    /**
     * For AdapterView-style adapters; a RecyclerView takes setAdapter4 instead.
     */
    VH setAdapter5(int viewId, Adapter adapter);
    VH setAdapter4(int viewId, RecyclerView.Adapter adapter);
    VH setChecked4(int viewId, boolean checked);
    VH setOnClickListener4(int viewId, View.OnClickListener listener);
    VH setOnLongClickListener4(int viewId, View.OnLongClickListener listener);
    VH setTextColor4(int viewId, int textColor);
    VH setOnTouchListener4(int viewId, View.OnTouchListener listener);
}
