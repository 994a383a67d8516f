/*
 * Binds the activity's four view fields by id from a source view and clears them again on unbind.
 * The source view must contain all four ids, each with the expected view type.
 */
package com.ralvadex.personalcenter.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.personalcenter.R;

public class RecommendCarActivity_ViewBinding<T extends RecommendCarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendCarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type. The error names the field using the quoted description.
    target.mIvback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvback'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvGetCoin = Utils.findRequiredViewAsType(source, R.id.tv_get_coin, "field 'mTvGetCoin'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BPRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvback = null;
    target.mRecyclerView = null;
    target.mTvGetCoin = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
