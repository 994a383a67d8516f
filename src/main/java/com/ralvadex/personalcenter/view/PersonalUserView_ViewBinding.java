/*
 * Assigns PersonalUserView's recycler view and close button from the source view by id, and unbind
 * sets both to null. A second unbind throws IllegalStateException because target has already been
 * cleared.
 */
package com.ralvadex.personalcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class PersonalUserView_ViewBinding<T extends PersonalUserView> implements Unbinder {
    protected T target;

    @UiThread
    public PersonalUserView_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the quoted field name appears in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCloseView = Utils.findRequiredViewAsType(source, R.id.close_recomm, "field 'mCloseView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Clearing target last is what makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mCloseView = null;

        this.target = null;
    }
}
