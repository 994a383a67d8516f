package com.ralvadex.taoche.widget.supperadapter;

import app.util.ViewHelper;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.method.MovementMethod;
import android.util.SparseArray;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Row holder that caches child lookups by id. The interface methods forward to the numbered
 * setters below, and those return this so calls can be chained.
 */
public class SuperViewHolder extends RecyclerView.ViewHolder implements ViewHolderSetter {

    /**
     * Holds only views that were found. An id with no match is searched again on every call.
     */
    private SparseArray<View> views = new SparseArray<>();


    @Override
    public Object alpha(int viewId, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        return setAlpha(viewId, alpha);
    }

    @Override
    public Object textColor(int viewId, int color) {
        return setTextColor6(viewId, color);
    }

    @Override
    public Object textColorStates(int viewId, ColorStateList csl) {
        return setTextColorStates(viewId, csl);
    }

    @Override
    public Object imageBitmap(int viewId, Bitmap bitmap) {
        return setImageBitmap5(viewId, bitmap);
    }

    @Override
    public Object colorFilter(int viewId, ColorFilter filter) {
        return setColorFilter5(viewId, filter);
    }

    @Override
    public Object imageDrawable(int viewId, Drawable drawable) {
        return setImageDrawable5(viewId, drawable);
    }

    @Override
    public Object imageUri(int viewId, Uri uri) {
        return setImageUri(viewId, uri);
    }

    @Override
    public Object recyclerAdapter(int viewId, RecyclerView.Adapter adapter) {
        return setRecyclerAdapter(viewId, adapter);
    }

    @Override
    public Object movementMethod(int viewId, MovementMethod movement) {
        return setMovementMethod5(viewId, movement);
    }

    @Override
    public Object onClickListener(int viewId, View.OnClickListener listener) {
        return setOnClickListener6(viewId, listener);
    }

    @Override
    public Object onLongClickListener(int viewId, View.OnLongClickListener listener) {
        return setOnLongClickListener6(viewId, listener);
    }

    @Override
    public Object onTouchListener(int viewId, View.OnTouchListener listener) {
        return setOnTouchListener6(viewId, listener);
    }

    @Override
    public Object adapter(int viewId, Adapter adapter) {
        return setAdapter6(viewId, adapter);
    }

    @Override
    public Object scaleType(int viewId, ImageView.ScaleType scaleType) {
        return setScaleType5(viewId, scaleType);
    }

    @Override
    public Object text(int viewId, CharSequence text) {
        return setText5(viewId, text);
    }

    @Override
    public Object tag(int viewId, Object tag) {
        return setTag6(viewId, tag);
    }

    @Override
    public Object enabled(int viewId, boolean enabled) {
        return setEnabled4(viewId, enabled);
    }

    @Override
    public Object rating(int viewId, float rating) {
        return setRating7(viewId, rating);
    }

    @Override
    public Object imageResource(int viewId, @DrawableRes int imageResId) {
        return setImageResource5(viewId, imageResId);
    }

    @Override
    public Object checked(int viewId, boolean checked) {
        return setChecked5(viewId, checked);
    }

    @Override
    public Object backgroundResource(int viewId, @DrawableRes int backgroundRes) {
        return setBackgroundResource4(viewId, backgroundRes);
    }

    @Override
    public Object backgroundColor(int viewId, @ColorInt int color) {
        return setBackgroundColor4(viewId, color);
    }

    @Override
    public Object colorFilterColor(int viewId, int color) {
        return setColorFilterColor(viewId, color);
    }

    @Override
    public Object visibility(int viewId, int value) {
        return setVisibility4(viewId, value);
    }

    @Override
    public Object max(int viewId, int max) {
        return setMax5(viewId, max);
    }

    @Override
    public Object progress(int viewId, int progress) {
        return setProgress5(viewId, progress);
    }

    SuperViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * For AdapterView-style reuse. A new holder is stored as itemView's tag. On reuse the holder
     * is read back from convertView's tag, so convertView must have come through this method, or
     * the cast fails or yields null.
     */
    public static SuperViewHolder from(View convertView, View itemView) {
        SuperViewHolder holder;
        if (convertView == null) {
            holder = new SuperViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (SuperViewHolder) convertView.getTag();
        }
        return holder;
    }

    /**
     * Same as getView.
     */
    public <T extends View> T findView(int viewId) {
        return getView(viewId);
    }

    /**
     * Returns null when itemView has no view with this id. The cast is unchecked, so a wrong type
     * fails with ClassCastException at the caller's assignment, not here.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view == null) {
                return null;
            }
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHelper getHolderWrapper(int viewId) {
        return ViewHelper.of(getView(viewId));
    }

    /**
     * Each setter below assumes the id exists and has the stated type. A missing id gives
     * NullPointerException.
     */
    public SuperViewHolder setText5(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public SuperViewHolder setTextColor6(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public SuperViewHolder setTextColorStates(int viewId, ColorStateList csl) {
        TextView view = getView(viewId);
        view.setTextColor(csl);
        return this;
    }

    public SuperViewHolder setMovementMethod5(int viewId, MovementMethod movementMethod) {
        TextView view = getView(viewId);
        view.setMovementMethod(movementMethod);
        return this;
    }

    public SuperViewHolder setImageResource5(int viewId, @DrawableRes int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public SuperViewHolder setImageDrawable5(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public SuperViewHolder setImageBitmap5(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public SuperViewHolder setImageUri(int viewId, Uri uri) {
        ImageView view = getView(viewId);
        view.setImageURI(uri);
        return this;
    }

    public SuperViewHolder setScaleType5(int viewId, ImageView.ScaleType scaleType) {
        ImageView view = getView(viewId);
        view.setScaleType(scaleType);
        return this;
    }

    public SuperViewHolder setBackgroundColor4(int viewId, @ColorInt int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public SuperViewHolder setBackgroundResource4(int viewId, @DrawableRes int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public SuperViewHolder setColorFilter5(int viewId, ColorFilter colorFilter) {
        ImageView view = getView(viewId);
        view.setColorFilter(colorFilter);
        return this;
    }

    /**
     * The int overload tints the image with this color in SRC_ATOP mode. Use setColorFilter5 to
     * pass a full ColorFilter instead.
     */
    public SuperViewHolder setColorFilterColor(int viewId, int color) {
        ImageView view = getView(viewId);
        view.setColorFilter(color);
        return this;
    }

    public SuperViewHolder setAlpha(int viewId, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        ViewCompat.setAlpha(getView(viewId), alpha);
        return this;
    }

    /**
     * visibility is one of View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public SuperViewHolder setVisibility4(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * Call this before setProgress5 when both change, because ProgressBar clamps progress to the
     * current max.
     */
    public SuperViewHolder setMax5(int viewId, int max) {
        ProgressBar view = getView(viewId);
        view.setMax(max);
        return this;
    }

    public SuperViewHolder setProgress5(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    public SuperViewHolder setRating7(int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    public SuperViewHolder setTag6(int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    public SuperViewHolder setEnabled4(int viewId, boolean enabled) {
        View view = getView(viewId);
        view.setEnabled(enabled);
        return this;
    }

    /**
     * Only for AdapterView subclasses such as ListView. A RecyclerView goes through
     * setRecyclerAdapter.
     */
    public SuperViewHolder setAdapter6(int viewId, Adapter adapter) {
        AdapterView view = getView(viewId);
        view.setAdapter(adapter);
        return this;
    }

    public SuperViewHolder setRecyclerAdapter(int viewId, RecyclerView.Adapter adapter) {
        RecyclerView view = getView(viewId);
        view.setAdapter(adapter);
        return this;
    }

    /**
     * The view must implement Checkable, as CheckBox does.
     */
    public SuperViewHolder setChecked5(int viewId, boolean checked) {
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public SuperViewHolder setOnClickListener6(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public SuperViewHolder setOnLongClickListener6(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public SuperViewHolder setOnTouchListener6(int viewId, View.OnTouchListener listener) {
        View view = getView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

}
