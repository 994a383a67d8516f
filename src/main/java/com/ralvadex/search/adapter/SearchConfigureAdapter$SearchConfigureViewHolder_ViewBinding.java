/*
 * Binds the two text views of a SearchConfigureAdapter.SearchConfigureViewHolder: the constructor
 * looks up each id in the item view and stores the view on the holder field named in the quoted
 * text. unbind() clears those fields again.
 */
package com.ralvadex.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.search.R;

public class SearchConfigureAdapter$SearchConfigureViewHolder_ViewBinding<T extends SearchConfigureAdapter.SearchConfigureViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread public SearchConfigureAdapter$SearchConfigureViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.mTvConfigureName =
        Utils.findRequiredViewAsType(source, R.id.tv_configure_name, "field 'mTvConfigureName'",
            TextView.class);
    target.mTvConfigureValue =
        Utils.findRequiredViewAsType(source, R.id.tv_configure_value, "field 'mTvConfigureValue'",
            TextView.class);
  }

  /**
   * Nulls the holder's view fields and forgets the target; a second call finds target null and
   * throws IllegalStateException.
   */
  @CallSuper @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvConfigureName = null;
    target.mTvConfigureValue = null;

    this.target = null;
  }
}
