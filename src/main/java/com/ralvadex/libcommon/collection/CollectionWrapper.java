/*
 * FrameLayout that wraps a page's root view and, after each draw of its children, tells
 * PageCollectionManager that the page bound to it has drawn. The static wrap factory is the only
 * way to create one, since the constructor is private.
 */
package com.ralvadex.libcommon.collection;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CollectionWrapper extends FrameLayout {

    private final String boundClassName;

    public static View wrap(String clazzName, @NonNull View widget) {
        FrameLayout wrapper = new CollectionWrapper(widget.getContext(), clazzName);
        // The wrapper takes over the widget's layout params so it sits in the widget's place,
        // while the widget is set to fill the wrapper.
        if (widget.getLayoutParams() != null)
            wrapper.setLayoutParams(widget.getLayoutParams());
        ViewGroup.LayoutParams newWidgetParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        wrapper.addView(widget, newWidgetParams);
        return wrapper;
    }

    private CollectionWrapper(@NonNull Context context, String clazzName) {
        super(context);
        this.boundClassName = clazzName;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Runs after the children have drawn, so finishPage is called on every frame this view
        // draws, not just the first.
        PageCollectionManager.getInstance().finishPage(boundClassName);
    }

}
