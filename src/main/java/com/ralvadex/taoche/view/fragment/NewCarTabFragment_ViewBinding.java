/*
 * Stores the new-car tab's refresh layout and web view into the fragment's fields and clears both
 * again in unbind. A second unbind call throws.
 */
package com.ralvadex.taoche.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.widget.HomeWebView;

public class NewCarTabFragment_ViewBinding<T extends NewCarTabFragment> implements Unbinder {
	protected T target;

	@UiThread
	public NewCarTabFragment_ViewBinding(T target, View source) {
		this.target = target;

		// Both ids are required, so a layout missing either one makes the lookup throw instead of
		// leaving a null field.
		target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.carmodel_refresh_view, "field 'mRefreshView'", BPRefreshLayout.class);
		target.mBpWebView = Utils.findRequiredViewAsType(source, R.id.carmdoel_usedcar_webview, "field 'mBpWebView'", HomeWebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mRefreshView = null;
		target.mBpWebView = null;

		this.target = null;
	}
}
