/*
 * Looks up ten views of the home fragment's layout by id and stores them in the fragment's fields;
 * unbind clears the same fields. No listeners are attached, so unbinding only drops references.
 * The constructor needs the inflated layout, because every lookup is required and fails when an id
 * cannot be found under source.
 */
package com.ralvadex.taoche.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.widget.QuickIndexBar;

public class HomeTaoCheFragment_ViewBinding<T extends HomeTaoCheFragment> implements Unbinder {
	protected T target;

	@UiThread
	public HomeTaoCheFragment_ViewBinding(T target, View source) {
		this.target = target;

		// Ids with the taoche_, tv_carmodel_ and ll_carmodel_ prefixes are all searched for under
		// the same source view, so each must be reachable from it.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.taoche_content, "field 'mRecyclerView'", RecyclerView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.taoche_refresh_layout, "field 'mRefreshLayout'", BPRefreshLayout.class);
		target.mSearchParent = Utils.findRequiredViewAsType(source, R.id.taoche_home_search_parent, "field 'mSearchParent'", LinearLayout.class);
		target.mQuickIndexBar = Utils.findRequiredViewAsType(source, R.id.taoche_index_bar, "field 'mQuickIndexBar'", QuickIndexBar.class);
		target.mLoadingParent = Utils.findRequiredViewAsType(source, R.id.taoche_parent, "field 'mLoadingParent'", LinearLayout.class);
		target.mSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_carmodel_home_search_bg, "field 'mSearchContent'", LinearLayout.class);
		target.mCityText = Utils.findRequiredViewAsType(source, R.id.tv_carmodel_index_page_city, "field 'mCityText'", TextView.class);
		target.mFloatText = Utils.findRequiredViewAsType(source, R.id.taoche_float_tip, "field 'mFloatText'", TextView.class);
		target.mMsgIcon = Utils.findRequiredViewAsType(source, R.id.taoche_msg_icon, "field 'mMsgIcon'", ImageView.class);
		target.mSearchText = Utils.findRequiredViewAsType(source, R.id.tv_carmodel_home_search_hint, "field 'mSearchText'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind call throws, because the target reference is dropped at the end of the
		// first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// From here on the fragment's view fields are null, so code that touches them after its
		// view is destroyed must check for null first.
		target.mRecyclerView = null;
		target.mRefreshLayout = null;
		target.mSearchParent = null;
		target.mQuickIndexBar = null;
		target.mLoadingParent = null;
		target.mSearchContent = null;
		target.mCityText = null;
		target.mFloatText = null;
		target.mMsgIcon = null;
		target.mSearchText = null;

		this.target = null;
	}
}
