/*
 * Looks up the user row's child views by id and stores them in the matching MyViewHolder fields,
 * implementing ButterKnife's Unbinder. The constructor fills all eight fields at once. unbind
 * nulls them again and may run only once per binding, because it clears target and checks it on
 * entry.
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

public class SearchUserAdapter$MyViewHolder_ViewBinding<T extends SearchUserAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SearchUserAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has a different class.
        // The quoted field name is used in that error message.
        target.ivUsear = Utils.findRequiredViewAsType(source, R.id.iv_usear, "field 'ivUsear'", ImageView.class);
        target.ivAddV = Utils.findRequiredViewAsType(source, R.id.iv_add_v, "field 'ivAddV'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFensi = Utils.findRequiredViewAsType(source, R.id.tv_fensi, "field 'tvFensi'", TextView.class);
        target.carmodelTvSdArtConcern = Utils.findRequiredViewAsType(source, R.id.search_tv_sd_art_concern, "field 'carmodelTvSdArtConcern'", TextView.class);
        target.carmodelTvSdLiveSelcetTrue = Utils.findRequiredViewAsType(source, R.id.search_tv_sd_live_selcet_true, "field 'carmodelTvSdLiveSelcetTrue'", ImageView.class);
        target.searchProgram = Utils.findRequiredViewAsType(source, R.id.search_program, "field 'searchProgram'", ProgressBar.class);
        // flRefresh is looked up by the clude id as a plain View, with no type cast.
        target.flRefresh = Utils.findRequiredView(source, R.id.clude, "field 'flRefresh'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here, because the first call set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivUsear = null;
        target.ivAddV = null;
        target.tvName = null;
        target.tvFensi = null;
        target.carmodelTvSdArtConcern = null;
        target.carmodelTvSdLiveSelcetTrue = null;
        target.searchProgram = null;
        target.flRefresh = null;

        // Dropping target releases the holder and marks this binding as spent for the guard above.
        this.target = null;
    }
}
