/*
 * Caches the child views of one list item by id, and sets their content, appearance and listeners
 * through chainable setters. Every setter looks up its target with findView, which searches
 * itemView once per id and then serves the view from a SparseArray. The setter casts the view to
 * the widget type it needs, makes one call on it and returns the holder, so calls can be chained.
 * The static get method reuses a holder across AdapterView rows by keeping it in the row view's
 * tag.
 */
package com.ralvadex.search.superadapter;

import app.util.ViewBinder;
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

public class SuperViewHolder extends RecyclerView.ViewHolder implements ViewBinder<SuperViewHolder> {
    /**
     * Lookup cache keyed by view id. It holds only views that were found, so an id missing from
     * itemView is searched again on each call.
     */
    private SparseArray<View> views;

    /**
     * Package-private, so code outside this package obtains holders through get.
     */
    SuperViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
    }

    /**
     * A null convertView means a new row: a holder is built around itemView and stored as its tag.
     * Otherwise convertView is a reused row, the holder stored by an earlier call is read back
     * from its tag, and itemView is not used.
     */
    public static SuperViewHolder get(View convertView, View itemView) {

        if (convertView == null) {
            SuperViewHolder holder = new SuperViewHolder(itemView);
            itemView.setTag(holder);
            return holder;
        } else {
            return (SuperViewHolder) convertView.getTag();
        }
    }

    /**
     * Same lookup as findView under another name.
     */
    public <T extends View> T getView(int viewId) {
        return findView(viewId);
    }

    /**
     * The caller chooses the result type T and the cast is unchecked, so naming a view of another
     * class fails with ClassCastException where the result is assigned. Returns null when itemView
     * has no view with this id.
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // findViewById also matches itemView itself when its own id equals viewId.
            view = itemView.findViewById(viewId);
            if (view == null) return null;
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHelper getHelper(int viewId) {
        // Wraps the found view in a ViewHelper; when no view has this id, null is passed to
        // ViewHelper.of.
        return ViewHelper.of(this.<View>findView(viewId));
    }

    @Override
    public SuperViewHolder setText(int viewId, CharSequence value) {
        // The target must be a TextView or a subclass of it, as for both setTextColor overloads
        // below.
        TextView view = findView(viewId);
        view.setText(value);
        return this;
    }

    @Override
    public SuperViewHolder setTextColor(int viewId, int textColor) {
        // The int is a packed color value, not a resource id; the ColorStateList overload gives a
        // different color for each view state.
        TextView view = findView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    @Override
    public SuperViewHolder setTextColor(int viewId, ColorStateList colors) {
        TextView view = findView(viewId);
        view.setTextColor(colors);
        return this;
    }

    @Override
    public SuperViewHolder setMovementMethod(int viewId, MovementMethod movementMethod) {
        // A MovementMethod such as LinkMovementMethod is needed before links in the text respond
        // to taps.
        TextView view = findView(viewId);
        view.setMovementMethod(movementMethod);
        return this;
    }

    @Override
    public SuperViewHolder setImageResource(int viewId, @DrawableRes int imageResId) {
        // This setter and the other image setters below require an ImageView at viewId.
        ImageView view = findView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    @Override
    public SuperViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = findView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    @Override
    public SuperViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = findView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    @Override
    public SuperViewHolder setImageUri(int viewId, Uri imageUri) {
        // Delegates to ImageView.setImageURI; the two names differ only in capitalization.
        ImageView view = findView(viewId);
        view.setImageURI(imageUri);
        return this;
    }

    @Override
    public SuperViewHolder setScaleType(int viewId, ImageView.ScaleType scaleType) {
        ImageView view = findView(viewId);
        view.setScaleType(scaleType);
        return this;
    }

    @Override
    public SuperViewHolder setBackgroundColor(int viewId, @ColorInt int color) {
        View view = findView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    @Override
    public SuperViewHolder setBackgroundResource(int viewId, @DrawableRes int backgroundRes) {
        View view = findView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    @Override
    public SuperViewHolder setColorFilter(int viewId, ColorFilter colorFilter) {
        ImageView view = findView(viewId);
        view.setColorFilter(colorFilter);
        return this;
    }

    @Override
    public SuperViewHolder setColorFilterValue(int viewId, int colorFilter) {
        // Passes a packed color to ImageView.setColorFilter(int), which tints the image with that
        // color in SRC_ATOP mode; setColorFilter above takes a ready-made filter object instead.
        ImageView view = findView(viewId);
        view.setColorFilter(colorFilter);
        return this;
    }

    @Override
    public SuperViewHolder setAlpha(int viewId, @FloatRange(from = 0, to = 1) float value) {
        View view = findView(viewId);
        // ViewCompat applies the alpha through the support library; value runs from 0 (fully
        // transparent) to 1 (opaque).
        ViewCompat.setAlpha(view, value);
        return this;
    }

    @Override
    public SuperViewHolder setVisibility(int viewId, int visibility) {
        // visibility takes View.VISIBLE, INVISIBLE or GONE.
        View view = findView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    @Override
    public SuperViewHolder setMax(int viewId, int max) {
        // setMax and setProgress act on a ProgressBar, and progress is measured against the
        // current max.
        ProgressBar view = findView(viewId);
        view.setMax(max);
        return this;
    }

    @Override
    public SuperViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = findView(viewId);
        view.setProgress(progress);
        return this;
    }

    @Override
    public SuperViewHolder setRating(int viewId, float rating) {
        RatingBar view = findView(viewId);
        view.setRating(rating);
        return this;
    }

    @Override
    public SuperViewHolder setTag(int viewId, Object tag) {
        // If viewId resolves to itemView itself, this replaces the tag from which get reads the
        // holder back.
        View view = findView(viewId);
        view.setTag(tag);
        return this;
    }

    @Override
    public SuperViewHolder setEnabled(int viewId, boolean enabled) {
        View view = findView(viewId);
        view.setEnabled(enabled);
        return this;
    }

    @Override
    public SuperViewHolder setAdapter(int viewId, Adapter adapter) {
        // The argument's static type picks the setAdapter overload: a widget Adapter targets an
        // AdapterView such as ListView, and a RecyclerView.Adapter targets a nested RecyclerView.
        AdapterView view = findView(viewId);
        view.setAdapter(adapter);
        return this;
    }

    @Override
    public SuperViewHolder setAdapter(int viewId, RecyclerView.Adapter adapter) {
        RecyclerView view = findView(viewId);
        view.setAdapter(adapter);
        return this;
    }

    @Override
    public SuperViewHolder setChecked(int viewId, boolean checked) {
        // Any widget that implements Checkable is accepted, not only CheckBox.
        Checkable view = findView(viewId);
        view.setChecked(checked);
        return this;
    }

    // 关于事件的
    @Override
    public SuperViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        // The listener setters below attach to the child view found by id, not to the whole item.
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    @Override
    public SuperViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = findView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    @Override
    public SuperViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        View view = findView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

}
