/*
 * Holds one list row and fills its child views by id. getView finds a child once with findViewById
 * and keeps it for later calls. Every setter resolves its target through that lookup, casts it to
 * the widget type it needs, applies one property and returns the holder. from links a holder to a
 * row's root view through that view's tag, so an adapter that recycles convertView rows gets the
 * same holder back with its lookups already cached.
 */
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
 * Row holder that caches child lookups by id. The interface methods forward to the
 * setters below, and those return this so calls can be chained.
 */
public class SuperViewHolder extends RecyclerView.ViewHolder implements ViewHolderSetter {

    /**
     * Keyed by view id. Only successful lookups are stored, so an id that is missing from the row
     * is searched again with findViewById on every call.
     */
    private SparseArray<View> views = new SparseArray<>();


    /**
     * Like every ViewHolderSetter method here, this returns the holder typed as Object, so
     * chaining through the interface needs a cast back to SuperViewHolder.
     */
    @Override
    public Object alpha(int viewId, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        return setAlpha(viewId, alpha);
    }

    @Override
    public Object textColor(int viewId, int color) {
        return setTextColor(viewId, color);
    }

    @Override
    public Object textColorStates(int viewId, ColorStateList csl) {
        return setTextColorStates(viewId, csl);
    }

    @Override
    public Object imageBitmap(int viewId, Bitmap bitmap) {
        return setImageBitmap(viewId, bitmap);
    }

    @Override
    public Object colorFilter(int viewId, ColorFilter filter) {
        return setColorFilter(viewId, filter);
    }

    @Override
    public Object imageDrawable(int viewId, Drawable drawable) {
        return setImageDrawable(viewId, drawable);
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
        return setMovementMethod(viewId, movement);
    }

    @Override
    public Object onClickListener(int viewId, View.OnClickListener listener) {
        return setOnClickListener(viewId, listener);
    }

    @Override
    public Object onLongClickListener(int viewId, View.OnLongClickListener listener) {
        return setOnLongClickListener(viewId, listener);
    }

    @Override
    public Object onTouchListener(int viewId, View.OnTouchListener listener) {
        return setOnTouchListener(viewId, listener);
    }

    @Override
    public Object adapter(int viewId, Adapter adapter) {
        return setAdapter(viewId, adapter);
    }

    @Override
    public Object scaleType(int viewId, ImageView.ScaleType scaleType) {
        return setScaleType(viewId, scaleType);
    }

    @Override
    public Object text(int viewId, CharSequence text) {
        return setText(viewId, text);
    }

    @Override
    public Object tag(int viewId, Object tag) {
        return setTag(viewId, tag);
    }

    @Override
    public Object enabled(int viewId, boolean enabled) {
        return setEnabled(viewId, enabled);
    }

    @Override
    public Object rating(int viewId, float rating) {
        return setRating(viewId, rating);
    }

    @Override
    public Object imageResource(int viewId, @DrawableRes int imageResId) {
        return setImageResource(viewId, imageResId);
    }

    @Override
    public Object checked(int viewId, boolean checked) {
        return setChecked(viewId, checked);
    }

    @Override
    public Object backgroundResource(int viewId, @DrawableRes int backgroundRes) {
        return setBackgroundResource(viewId, backgroundRes);
    }

    @Override
    public Object backgroundColor(int viewId, @ColorInt int color) {
        return setBackgroundColor(viewId, color);
    }

    @Override
    public Object colorFilterColor(int viewId, int color) {
        return setColorFilterColor(viewId, color);
    }

    @Override
    public Object visibility(int viewId, int value) {
        return setVisibility(viewId, value);
    }

    @Override
    public Object max(int viewId, int max) {
        return setMax(viewId, max);
    }

    @Override
    public Object progress(int viewId, int progress) {
        return setProgress(viewId, progress);
    }

    /**
     * Package-private, so code outside this package obtains holders through from.
     */
    SuperViewHolder(View itemView) {
        super(itemView);
    }

    public static SuperViewHolder from(View convertView, View itemView) {
        SuperViewHolder holder;
        // A null convertView means a fresh row: the new holder is stored as itemView's tag so that
        // the row can later come back as convertView.
        if (convertView == null) {
            holder = new SuperViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            // convertView must be a row whose tag was set by an earlier call here, or the cast
            // fails. itemView is not used on this path.
            holder = (SuperViewHolder) convertView.getTag();
        }
        return holder;
    }

    /**
     * Same lookup as getView.
     */
    public <T extends View> T findView(int viewId) {
        return getView(viewId);
    }

    /**
     * The cast to T is unchecked, so a wrong type shows up as a ClassCastException at the caller's
     * assignment rather than here. Returns null when neither itemView nor any descendant has this
     * id, because findViewById also matches itemView itself.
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

    /**
     * Wraps whatever getView returns, including null for an id that is not in the row.
     */
    public ViewHelper getHolderWrapper(int viewId) {
        return ViewHelper.of(getView(viewId));
    }

    /**
     * The id must name a TextView or a subclass such as Button. The typed local forces the cast,
     * and every setter below follows the same pattern with its own widget type.
     */
    public SuperViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public SuperViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public SuperViewHolder setTextColorStates(int viewId, ColorStateList csl) {
        TextView view = getView(viewId);
        view.setTextColor(csl);
        return this;
    }

    /**
     * A LinkMovementMethod, for example, makes links in the text respond to taps.
     */
    public SuperViewHolder setMovementMethod(int viewId, MovementMethod movementMethod) {
        TextView view = getView(viewId);
        view.setMovementMethod(movementMethod);
        return this;
    }

    public SuperViewHolder setImageResource(int viewId, @DrawableRes int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public SuperViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * Replaces any drawable or resource the ImageView showed before.
     */
    public SuperViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public SuperViewHolder setImageUri(int viewId, Uri uri) {
        ImageView view = getView(viewId);
        view.setImageURI(uri);
        return this;
    }

    public SuperViewHolder setScaleType(int viewId, ImageView.ScaleType scaleType) {
        ImageView view = getView(viewId);
        view.setScaleType(scaleType);
        return this;
    }

    public SuperViewHolder setBackgroundColor(int viewId, @ColorInt int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * Per View.setBackgroundResource, a resource id of 0 removes the background.
     */
    public SuperViewHolder setBackgroundResource(int viewId, @DrawableRes int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public SuperViewHolder setColorFilter(int viewId, ColorFilter colorFilter) {
        ImageView view = getView(viewId);
        view.setColorFilter(colorFilter);
        return this;
    }

    /**
     * The int overload tints the image with this color in SRC_ATOP mode. Use setColorFilter to
     * pass a full ColorFilter instead.
     */
    public SuperViewHolder setColorFilterColor(int viewId, int color) {
        ImageView view = getView(viewId);
        view.setColorFilter(color);
        return this;
    }

    /**
     * Goes through ViewCompat rather than calling View.setAlpha directly. The 0 to 1 range is only
     * annotated and is not checked here.
     */
    public SuperViewHolder setAlpha(int viewId, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        ViewCompat.setAlpha(getView(viewId), alpha);
        return this;
    }

    /**
     * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public SuperViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * Call this before setProgress when both change, because ProgressBar clamps progress to the
     * current max.
     */
    public SuperViewHolder setMax(int viewId, int max) {
        ProgressBar view = getView(viewId);
        view.setMax(max);
        return this;
    }

    public SuperViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    public SuperViewHolder setRating(int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    /**
     * Sets the child's single tag. Passing the row's own root id would replace the holder tag that
     * from relies on, because findViewById matches itemView itself.
     */
    public SuperViewHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    public SuperViewHolder setEnabled(int viewId, boolean enabled) {
        View view = getView(viewId);
        view.setEnabled(enabled);
        return this;
    }

    /**
     * Works on a raw AdapterView, so a ListView, GridView or Spinner id all work, and the
     * adapter's element type is not checked at compile time.
     */
    public SuperViewHolder setAdapter(int viewId, Adapter adapter) {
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
     * Accepts any view that implements Checkable, such as a CheckBox.
     */
    public SuperViewHolder setChecked(int viewId, boolean checked) {
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    /**
     * View.setOnClickListener also makes the child clickable. The listener receives the child, not
     * the row.
     */
    public SuperViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * The listener's boolean result decides whether the long press is consumed.
     */
    public SuperViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public SuperViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        View view = getView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

}
