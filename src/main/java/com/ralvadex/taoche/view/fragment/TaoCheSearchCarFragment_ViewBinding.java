/*
 * Finds each of the fragment's seven bound views by id when constructed and assigns it to the
 * matching field. unbind sets those fields and the target to null, and a second unbind throws
 * IllegalStateException.
 */
package com.ralvadex.taoche.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.taoche.R;

public class TaoCheSearchCarFragment_ViewBinding<T extends TaoCheSearchCarFragment> implements Unbinder {
    protected T target;

    @UiThread
    public TaoCheSearchCarFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the layout lacks the id or the view has
        // another type, naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_used_car, "field 'recyclerView'", RecyclerView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", ViewGroup.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.search_container_smart, "field 'refreshLayout'", BPRefreshLayout.class);
        target.rlEmptyHeader = Utils.findRequiredView(source, R.id.rl_header, "field 'rlEmptyHeader'");
        target.tvEmptyCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvEmptyCity'", TextView.class);
        target.ivEmptyFilter = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivEmptyFilter'");
        target.mShadowView = Utils.findRequiredView(source, R.id.view_shadow, "field 'mShadowView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; this is reported instead of silently clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.flContent = null;
        target.refreshLayout = null;
        target.rlEmptyHeader = null;
        target.tvEmptyCity = null;
        target.ivEmptyFilter = null;
        target.mShadowView = null;
        this.target = null;
    }
}
