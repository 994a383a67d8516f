/*
 * Wraps one View and offers chainable setters, each applying one change and returning the same
 * helper, so several calls fit in one expression after of(view). Setters that need a particular
 * widget cast the view first, so using one on the wrong kind of view throws ClassCastException.
 * Setters defined on View itself work on any view. The wrapped view is the only state.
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
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * The raw AdapterView call in setAdapter is what produces the unchecked warning.
 */
@SuppressWarnings({"unchecked", "unused"})
public class ViewHelper {
    // The view every setter acts on, assigned once in the constructor.
    private View view;
    // Private, so instances come only from of.
    private ViewHelper(View view) {
        this.view = view;
    }

    // Makes a new helper on every call; a null view is accepted here, but each setter then throws
    // NullPointerException.
    public static ViewHelper of(View view) {
        return new ViewHelper(view);
    }

    // Subclasses of TextView such as Button and EditText also pass this cast.
    public ViewHelper setText(CharSequence text) {
        ((TextView) view).setText(text);
        return this;
    }

    public ViewHelper setTextColor(int color) {
        ((TextView) view).setTextColor(color);
        return this;
    }

    public ViewHelper setTextColor(ColorStateList colors) {
        ((TextView) view).setTextColor(colors);
        return this;
    }

    public ViewHelper setMovementMethod(MovementMethod method) {
        ((TextView) view).setMovementMethod(method);
        return this;
    }

    // Takes a drawable resource id.
    public ViewHelper setImageResource(@DrawableRes int resId) {
        ((ImageView) view).setImageResource(resId);
        return this;
    }

    public ViewHelper setImageDrawable(Drawable drawable) {
        ((ImageView) view).setImageDrawable(drawable);
        return this;
    }

    public ViewHelper setImageBitmap(Bitmap bitmap) {
        ((ImageView) view).setImageBitmap(bitmap);
        return this;
    }

    // Delegates to ImageView.setImageURI.
    public ViewHelper setImageUri(Uri uriString) {
        ((ImageView) view).setImageURI(uriString);
        return this;
    }

    public ViewHelper setScaleType(ImageView.ScaleType scaleType) {
        ((ImageView) view).setScaleType(scaleType);
        return this;
    }

    // Works on any View, with no cast.
    public ViewHelper setBackgroundColor(@ColorInt int color) {
        view.setBackgroundColor(color);
        return this;
    }

    public ViewHelper setBackgroundResource(@DrawableRes int resId) {
        view.setBackgroundResource(resId);
        return this;
    }

    public ViewHelper setColorFilter(ColorFilter colorFilter) {
        ((ImageView) view).setColorFilter(colorFilter);
        return this;
    }

    // Applies the color with ImageView's default blending mode. Use setColorFilter to pass a
    // complete ColorFilter.
    public ViewHelper setColorFilterColor(int color) {
        ((ImageView) view).setColorFilter(color);
        return this;
    }

    // Goes through ViewCompat instead of calling View.setAlpha directly.
    public ViewHelper setAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        ViewCompat.setAlpha(view, alpha);
        return this;
    }

    public ViewHelper setVisibility(int visibility) {
        view.setVisibility(visibility);
        return this;
    }

    // Subclasses of ProgressBar such as SeekBar and RatingBar also pass this cast.
    public ViewHelper setMax(int max) {
        ((ProgressBar) view).setMax(max);
        return this;
    }

    public ViewHelper setProgress(int progress) {
        ((ProgressBar) view).setProgress(progress);
        return this;
    }

    // Needs a RatingBar; a plain ProgressBar fails the cast.
    public ViewHelper setRating(float rating) {
        ((RatingBar) view).setRating(rating);
        return this;
    }


    public ViewHelper setTag(Object tag) {
        view.setTag(tag);
        return this;
    }

    public ViewHelper setEnabled(boolean enabled) {
        view.setEnabled(enabled);
        return this;
    }

    // Uses a raw AdapterView cast, so the adapter type is not checked at compile time.
    public ViewHelper setAdapter(Adapter adapter) {
        ((AdapterView) view).setAdapter(adapter);
        return this;
    }

    // RecyclerView is not an AdapterView, so it needs this separately named method; setAdapter
    // would fail the cast.
    public ViewHelper setRecyclerAdapter(RecyclerView.Adapter adapter) {
        ((RecyclerView) view).setAdapter(adapter);
        return this;
    }

    // Accepts any view implementing Checkable, such as CheckBox, Switch or RadioButton.
    public ViewHelper setChecked(boolean checked) {
        ((Checkable) view).setChecked(checked);
        return this;
    }

    public ViewHelper setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHelper setOnLongClickListener(View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
        return this;
    }

    // Replaces any touch listener already set on the view; the click and long-click setters
    // replace theirs the same way.
    public ViewHelper setOnTouchListener(View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
        return this;
    }
    
}
