/*
 * Binds the seven views of a SearchHomeUserAdapter.MyViewHolder. The constructor finds each id in
 * the item view and stores the view on the matching holder field, and flRefresh is taken as a
 * plain View from R.id.clude. unbind() sets every one of these fields back to null and drops the
 * target.
 */
package com.ralvadex.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.search.R;

public class SearchHomeUserAdapter$MyViewHolder_ViewBinding<T extends SearchHomeUserAdapter.MyViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread public SearchHomeUserAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view
    // has another type.
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'",
        ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'",
        TextView.class);
    target.tvUserConcern =
        Utils.findRequiredViewAsType(source, R.id.search_tv_sd_art_concern, "field 'tvUserConcern'",
            TextView.class);
    target.tvUserSelcetTrue =
        Utils.findRequiredViewAsType(source, R.id.search_tv_sd_live_selcet_true,
            "field 'tvUserSelcetTrue'", ImageView.class);
    target.ivAddV =
        Utils.findRequiredViewAsType(source, R.id.iv_add_v, "field 'ivAddV'", ImageView.class);
    target.searchProgram =
        Utils.findRequiredViewAsType(source, R.id.search_program, "field 'searchProgram'",
            ProgressBar.class);
    target.flRefresh = Utils.findRequiredView(source, R.id.clude, "field 'flRefresh'");
  }

  /**
   * Throws IllegalStateException on a second call, since target is cleared at the end of the
   * first.
   */
  @CallSuper @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserLogo = null;
    target.tvUserName = null;
    target.tvUserConcern = null;
    target.tvUserSelcetTrue = null;
    target.ivAddV = null;
    target.searchProgram = null;
    target.flRefresh = null;

    this.target = null;
  }
}
