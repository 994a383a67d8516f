/*
 * Binds SortPopupWindow's views for ButterKnife. The constructor finds rv_sort and ll_content in
 * source, assigns them to the target's fields and sends clicks on ll_content to target.onClick.
 * unbind clears those fields and the listener. The findRequired helpers throw if a view is missing
 * or has the wrong type.
 */
package com.ralvadex.search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.search.R;

public class SortPopupWindow_ViewBinding<T extends SortPopupWindow> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View llContentView;

    @UiThread
    public SortPopupWindow_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'mRecyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onClick'");
        target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        llContentView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so rapid taps
        // do not reach target.onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.llContent = null;

        llContentView.setOnClickListener(null);
        llContentView = null;

        this.target = null;
    }
}
